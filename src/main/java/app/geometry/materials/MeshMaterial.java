package app.geometry.materials;

import app.geometry.params.ShapeBaseThree;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseThree prisms (the grid meshes).
 */
public class MeshMaterial extends MixedMaterialSet {

    public MeshMaterial(ShapeBaseThree shape, Workspace workspace) {
        super(shape, workspace);
    }
}
