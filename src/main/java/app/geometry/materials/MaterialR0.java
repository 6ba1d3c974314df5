/*
 * Registers the seven pentagonal prism faces from a ShapeR0's points, passed through MeshMaterial
 * to MixedMaterialSet.
 */
package app.geometry.materials;

import app.geometry.params.ShapeR0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeR0 puzzles.
 */
public class MaterialR0 extends MeshMaterial {

    public MaterialR0(ShapeR0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
