/*
 * Passes a ShapeU0 and workspace through WeightSpecE unchanged to LinearMaterialSet's constructor,
 * adding nothing.
 */
package app.geometry.materials;

import app.geometry.params.ShapeU0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeU0 puzzles.
 */
public class MaterialU0 extends WeightSpecE {

    public MaterialU0(ShapeU0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
