/*
 * Narrows BoundaryMaterial to ShapeA0 shapes; the shape and workspace pass up to MaterialSet's
 * constructor.
 */
package app.geometry.materials;

import app.geometry.params.ShapeA0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeA0 puzzles.
 */
public class MaterialA0 extends BoundaryMaterial {

    public MaterialA0(ShapeA0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
