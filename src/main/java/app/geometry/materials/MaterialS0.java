/*
 * Registers the six cuboid faces from a ShapeS0; MaterialSet fails its assertion unless exactly
 * six register.
 */
package app.geometry.materials;

import app.geometry.params.ShapeS0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeS0 puzzles.
 */
public class MaterialS0 extends MaterialBaseOne {

    public MaterialS0(ShapeS0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
