package app.geometry.materials;

import app.geometry.params.ShapeBaseSix;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseSix prisms (the plane builders).
 */
public class WeightSpecF extends MixedMaterialSet {

    public WeightSpecF(ShapeBaseSix shape, Workspace workspace) {
        super(shape, workspace);
    }
}
