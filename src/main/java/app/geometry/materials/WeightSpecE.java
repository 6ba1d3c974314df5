package app.geometry.materials;

import app.geometry.params.ShapeBaseFive;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseFive dodecahedra (the solid shells).
 */
public class WeightSpecE extends LinearMaterialSet {

    public WeightSpecE(ShapeBaseFive shape, Workspace workspace) {
        super(shape, workspace);
    }
}
