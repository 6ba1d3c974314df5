/*
 * Registers the six cuboid faces from a ShapeO0's poles and copies, via MaterialBaseOne into
 * MaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeO0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeO0 puzzles.
 */
public class MaterialO0 extends MaterialBaseOne {

    public MaterialO0(ShapeO0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
