/*
 * Passes a ShapeN0 and workspace through MaterialBaseTwo unchanged to LinearMaterialSet, adding
 * nothing of its own.
 */
package app.geometry.materials;

import app.geometry.params.ShapeN0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeN0 puzzles.
 */
public class MaterialN0 extends MaterialBaseTwo {

    public MaterialN0(ShapeN0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
