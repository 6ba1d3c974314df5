/*
 * Registers seven prism faces, the two poles and five ring faces, from a ShapeP0 via MeshMaterial.
 */
package app.geometry.materials;

import app.geometry.params.ShapeP0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeP0 puzzles.
 */
public class MaterialP0 extends MeshMaterial {

    public MaterialP0(ShapeP0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
