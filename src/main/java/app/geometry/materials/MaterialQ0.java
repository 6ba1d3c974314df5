/*
 * Registers the six cuboid faces Xp to Zn from a ShapeQ0, passed through MaterialBaseOne to
 * MaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeQ0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeQ0 puzzles.
 */
public class MaterialQ0 extends MaterialBaseOne {

    public MaterialQ0(ShapeQ0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
