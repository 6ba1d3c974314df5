/*
 * Hands its ShapeV0 and workspace unchanged to BoundaryMaterial's constructor and registers no
 * faces itself.
 */
package app.geometry.materials;

import app.geometry.params.ShapeV0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeV0 puzzles.
 */
public class MaterialV0 extends BoundaryMaterial {

    public MaterialV0(ShapeV0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
