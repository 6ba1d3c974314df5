package app.solid;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import render.Painter;
import render.RenderOptions;
import symmetry.SymmetryRoot;

/**
 * Base of the solid meshes built from unit pieces: edgeLength is the side of a piece, and
 * colorOptions whether the dark colours are used.
 */
public abstract class MeshFactory extends SymmetryRoot {
    protected final double edgeLength = 1.0;
    protected final boolean colorOptions;

    protected MeshFactory(RenderSettings settings, RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, options, painter, workspace);
        this.colorOptions = context;
    }
}
