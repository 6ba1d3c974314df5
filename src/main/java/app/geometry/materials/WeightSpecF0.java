/*
 * Registers the six cuboid faces Xp to Zn from a ShapeF0, through WeightSpecG into MaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeF0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeF0 puzzles.
 */
public class WeightSpecF0 extends WeightSpecG {

    public WeightSpecF0(ShapeF0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
