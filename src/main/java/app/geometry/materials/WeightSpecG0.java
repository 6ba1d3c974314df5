/*
 * Hands its ShapeG0 and workspace unchanged to MaterialBaseNine's constructor, so that class
 * decides which faces register.
 */
package app.geometry.materials;

import app.geometry.params.ShapeG0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeG0 puzzles.
 */
public class WeightSpecG0 extends MaterialBaseNine {

    public WeightSpecG0(ShapeG0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
