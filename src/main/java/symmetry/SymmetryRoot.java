package symmetry;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import geom.Color;
import render.Painter;
import render.RenderOptions;
import view.Camera;

/**
 * Root of the parts that draw a puzzle's pieces: it keeps what they draw with (settings, render
 * options, painter, workspace), the three colours a face is drawn in (its own inner colour, the
 * middle and outer rims), and whether the dark colours are used (context, from the settings'
 * inverted flag), and hands out the camera the pieces are projected through.
 */
public abstract class SymmetryRoot {
    protected final RenderSettings settings;
    protected final int level;
    protected final RenderOptions renderOptions;
    protected final Painter painter;
    protected final Workspace workspace;
    protected final boolean context;
    protected final Color innerColor = new Color();
    protected final Color middleColor = new Color();
    protected final Color outerColor = new Color();

    protected SymmetryRoot(RenderSettings settings, RenderOptions renderOptions, Painter painter, Workspace workspace) {
        this.settings = settings;
        this.level = settings.level;
        this.renderOptions = renderOptions;
        this.painter = painter;
        this.workspace = workspace;
        this.context = settings.inverted;
    }

    /** A new camera at the zoom the settings give this level, looking down the z axis. */
    protected Camera camera() {
        Camera camera = new Camera();
        camera.scale = RenderSettings.scaleForLevel(level);
        return camera;
    }
}
