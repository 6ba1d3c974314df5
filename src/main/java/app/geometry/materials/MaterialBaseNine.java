package app.geometry.materials;

import app.geometry.params.ShapeBaseNine;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseNine prisms (the axis-aware builders).
 */
public class MaterialBaseNine extends MixedMaterialSet {

    public MaterialBaseNine(ShapeBaseNine shape, Workspace workspace) {
        super(shape, workspace);
    }
}
