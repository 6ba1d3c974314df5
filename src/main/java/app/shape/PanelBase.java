package app.shape;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import geom.Vec3;
import render.Painter;
import render.RenderOptions;
import symmetry.SymmetryRoot;

/**
 * Root of the panel builders of the tetrahedral puzzles: the drawing root, the size a panel is
 * drawn at (scale, the settings' maxZoom) and the three colours a panel is drawn in, its face,
 * middle and outer rim, as red, green and blue vectors that the material set fills in.
 */
public abstract class PanelBase extends SymmetryRoot {
    protected final double scale;
    protected final Vec3 pointA = new Vec3();
    protected final Vec3 pointB = new Vec3();
    protected final Vec3 pointC = new Vec3();

    protected PanelBase(RenderSettings settings, RenderOptions options, Painter painter, Workspace workspace) {
        super(settings, options, painter, workspace);
        this.scale = settings.maxZoom;
    }
}
