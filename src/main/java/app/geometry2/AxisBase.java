package app.geometry2;

import app.workspace.Workspace;
import geom.EulerAngles;
import geom.Step;

/**
 * The frame a puzzle is seen in: a subclass (or the controller) sets its first view (rotation
 * and zoom) after construction; from the first call of geometry() on, the view lives in the Step that the session's
 * projector turns and zooms, and that the save file keeps as the outlook. getCount is the drag
 * mode the session hands to the gesture controller.
 */
public class AxisBase {
    /** The first view of the puzzle, in degrees and as a zoom factor. */
    public static class View {
        public final EulerAngles rotation = new EulerAngles();
        public double zoom = 1.0;
    }

    protected final RenderSettings settings;
    protected final Workspace workspace;
    public final View view = new View();

    private Step geometry;

    public AxisBase(RenderSettings settings, Workspace workspace) {
        this.settings = settings;
        this.workspace = workspace;
    }

    /** 1 turns the whole puzzle freely; subclasses may choose another drag mode. */
    public int getCount() {
        return 1;
    }

    public int mode() {
        return getCount();
    }

    public Step geometry() {
        if (this.geometry == null) {
            this.geometry = new Step();
            this.geometry.weight = this.view.zoom;
            this.geometry.basis.copy(this.view.rotation);
        }
        return this.geometry;
    }

    public void fillOutlook(optim.io.OutlookData data) {
        data.zoom = geometry().weight;
        data.view.copy(geometry().basis);
    }

    /** A null outlook (no save) keeps the first view. */
    public void setLimits(optim.io.OutlookData data) {
        if (data == null) {
            return;
        }
        geometry().weight = data.zoom;
        geometry().basis.copy(data.view);
    }

    /** DiagramData has no fields (see optim.io.DiagramNode), so there is nothing to write. */
    public void fillDiagram(optim.io.DiagramData data) {
        java.util.Objects.requireNonNull(data);
    }

    /** DiagramData has no fields, so a saved diagram restores nothing; null means no save. */
    public void setRules(optim.io.DiagramData data) {
        if (data == null) {
            return;
        }
    }
}
