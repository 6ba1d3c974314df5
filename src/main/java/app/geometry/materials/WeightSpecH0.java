/*
 * Registers the six cuboid faces from a ShapeH0 via WeightSpecG; the face index builds after the
 * sixth.
 */
package app.geometry.materials;

import app.geometry.params.ShapeH0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeH0 puzzles.
 */
public class WeightSpecH0 extends WeightSpecG {

    public WeightSpecH0(ShapeH0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
