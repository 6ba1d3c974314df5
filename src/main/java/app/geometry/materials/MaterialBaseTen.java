package app.geometry.materials;

import app.geometry.params.ShapeBaseTen;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseTen cuboids (the voxel grids).
 */
public class MaterialBaseTen extends MaterialSet {

    public MaterialBaseTen(ShapeBaseTen shape, Workspace workspace) {
        super(shape, workspace);
    }
}
