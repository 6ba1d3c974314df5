/*
 * Registers the seven prism faces from a ShapeZ0, through WeightSpecF into MixedMaterialSet, which
 * asserts exactly seven.
 */
package app.geometry.materials;

import app.geometry.params.ShapeZ0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeZ0 puzzles.
 */
public class MaterialZ0 extends WeightSpecF {

    public MaterialZ0(ShapeZ0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
