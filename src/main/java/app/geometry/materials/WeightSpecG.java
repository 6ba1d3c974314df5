package app.geometry.materials;

import app.geometry.params.ShapeBaseSeven;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseSeven cuboids (the core shells).
 */
public class WeightSpecG extends MaterialSet {

    public WeightSpecG(ShapeBaseSeven shape, Workspace workspace) {
        super(shape, workspace);
    }
}
