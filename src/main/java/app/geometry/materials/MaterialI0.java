/*
 * Registers the six cuboid faces Xp to Zn from a ShapeI0, through WeightSpecG into MaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeI0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeI0 puzzles.
 */
public class MaterialI0 extends WeightSpecG {

    public MaterialI0(ShapeI0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
