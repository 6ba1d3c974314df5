package app.geometry.materials;

import app.geometry.params.ShapeBaseEight;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseEight dodecahedra (the surface meshes).
 */
public class MaterialBaseEight extends LinearMaterialSet {

    public MaterialBaseEight(ShapeBaseEight shape, Workspace workspace) {
        super(shape, workspace);
    }
}
