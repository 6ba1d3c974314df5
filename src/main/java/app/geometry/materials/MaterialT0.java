/*
 * Registers the six cuboid faces Xp to Zn from a ShapeT0, via MaterialBaseOne into MaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeT0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeT0 puzzles.
 */
public class MaterialT0 extends MaterialBaseOne {

    public MaterialT0(ShapeT0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
