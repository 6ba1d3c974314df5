/*
 * Narrows BoundaryMaterial to ShapeB0 shapes; the shape and workspace pass up to MaterialSet's
 * constructor.
 */
package app.geometry.materials;

import app.geometry.params.ShapeB0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeB0 puzzles.
 */
public class MaterialB0 extends BoundaryMaterial {

    public MaterialB0(ShapeB0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
