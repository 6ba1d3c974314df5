/*
 * Registers the seven prism faces Zp, Zn and Xy000 to Xy288 from a ShapeX0 via WeightSpecF.
 */
package app.geometry.materials;

import app.geometry.params.ShapeX0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeX0 puzzles.
 */
public class MaterialX0 extends WeightSpecF {

    public MaterialX0(ShapeX0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
