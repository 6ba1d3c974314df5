package app.geometry.materials;

import app.geometry.params.ShapeBaseFour;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseFour cuboids (the boundary meshes).
 */
public class BoundaryMaterial extends MaterialSet {

    public BoundaryMaterial(ShapeBaseFour shape, Workspace workspace) {
        super(shape, workspace);
    }
}
