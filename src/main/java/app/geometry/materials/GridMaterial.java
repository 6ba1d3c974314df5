/*
 * Narrows WeightSpecG to ShapeD0 shapes; the shape and workspace pass straight to its constructor.
 */
package app.geometry.materials;

import app.geometry.params.ShapeD0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeD0 puzzles.
 */
public class GridMaterial extends WeightSpecG {

    public GridMaterial(ShapeD0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
