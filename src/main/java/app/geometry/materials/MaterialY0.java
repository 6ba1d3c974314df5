/*
 * Hands its ShapeY0 and workspace unchanged to BoundaryMaterial's constructor and adds no faces of
 * its own.
 */
package app.geometry.materials;

import app.geometry.params.ShapeY0;
import app.workspace.Workspace;

/**
 * Faces of the ShapeY0 puzzles.
 */
public class MaterialY0 extends BoundaryMaterial {

    public MaterialY0(ShapeY0 shape, Workspace workspace) {
        super(shape, workspace);
    }
}
