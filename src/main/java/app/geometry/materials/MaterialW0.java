/*
 * Hands its ShapeW0 and workspace unchanged to BoundaryMaterial's constructor and registers no
 * faces itself.
 */
package app.geometry.materials;

import app.geometry.params.ShapeW0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeW0 puzzles.
 */
public class MaterialW0 extends BoundaryMaterial {

    public MaterialW0(ShapeW0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
