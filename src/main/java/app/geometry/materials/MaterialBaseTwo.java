package app.geometry.materials;

import app.geometry.params.ShapeBaseTwo;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseTwo dodecahedra (the cube layouts).
 */
public class MaterialBaseTwo extends LinearMaterialSet {

    public MaterialBaseTwo(ShapeBaseTwo shape, Workspace workspace) {
        super(shape, workspace);
    }
}
