package app.solid;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import render.Painter;
import render.RenderOptions;
import symmetry.SymmetryRoot;

/**
 * Base of the solid meshes: edgeLength is the side of a piece, the grid spacing the settings give
 * (maxZoom), and colorOptions whether the dark colours are used.
 */
public abstract class MeshFactory extends SymmetryRoot {
    protected final double edgeLength;
    protected final boolean colorOptions;

    protected MeshFactory(RenderSettings settings, RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, options, painter, workspace);
        this.edgeLength = settings.maxZoom;
        this.colorOptions = context;
    }
}
