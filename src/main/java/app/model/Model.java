package app.model;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import view.Camera;

/**
 * Fixed geometry of a puzzle kind at one level: subclasses compute their directions and points
 * in the constructor and set up view, the camera the puzzle is first shown through.
 */
public abstract class Model {
    public final int level;
    public final Camera view = new Camera();
    protected final Workspace workspace;
    /** The same workspace, under the name some models use. */
    protected final Workspace context;

    protected Model(RenderSettings settings, Workspace workspace) {
        this.level = settings.level;
        this.workspace = workspace;
        this.context = workspace;
    }
}
