/*
 * Hands its ShapeC0 and workspace unchanged to MaterialBaseEight's constructor and adds no faces
 * itself.
 */
package app.geometry.materials;

import app.geometry.params.ShapeC0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeC0 puzzles.
 */
public class MaterialC0 extends MaterialBaseEight {

    public MaterialC0(ShapeC0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
