package app.geometry.materials;

import app.geometry.params.ShapeBaseOne;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseOne cuboids (the grid layouts).
 */
public class MaterialBaseOne extends MaterialSet {

    public MaterialBaseOne(ShapeBaseOne shape, Workspace workspace) {
        super(shape, workspace);
    }
}
