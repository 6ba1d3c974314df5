/*
 * Narrows MaterialBaseNine to ShapeE0 shapes, passing the shape and workspace up through
 * MixedMaterialSet's constructor.
 */
package app.geometry.materials;

import app.geometry.params.ShapeE0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeE0 puzzles.
 */
public class LatticeMaterial extends MaterialBaseNine {

    public LatticeMaterial(ShapeE0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
