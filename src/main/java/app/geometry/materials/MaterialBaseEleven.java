package app.geometry.materials;

import app.geometry.params.ShapeBaseEleven;
import app.workspace.Workspace;

/**
 * Faces of the ShapeBaseEleven cuboids (the grid cells).
 */
public class MaterialBaseEleven extends MaterialBaseTen {

    public MaterialBaseEleven(ShapeBaseEleven shape, Workspace workspace) {
        super(shape, workspace);
    }
}
