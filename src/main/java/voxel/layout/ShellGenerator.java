package voxel.layout;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import grid.GridSpec;
import grid.Spacing;

/**
 * The pieces of a cuboid: one cube for every cell on the outer shell of its box, each drawn by the
 * node builder with stickers on the faces that look out of the box.
 */
public class ShellGenerator extends AbstractGridGenerator {

    public ShellGenerator(RenderSettings settings, GridSpec kind, Spacing spacing, Dimensions dims,
            FaceLayout faceMap, AbstractNodeBuilder sampler, Workspace workspace) {
        super(settings, kind, spacing, dims, faceMap, sampler, workspace);
        // The picture's rows run up each face as the cells are numbered.
        generateShell(false);
    }
}
