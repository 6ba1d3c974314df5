/*
 * Bundles the parts of one session taken from a SessionController and routes calls to them.
 * Stepping and movement requests go into the EventQueue, and running and pause state lives in the
 * SessionPhase. Cost accumulation and saved transforms come from the AbstractOptimizer. Step sizes
 * are derived from the config's precision level, and for scaledStep optionally from a distance.
 * snapshot gathers every part's state into one SaveFile.
 */
package app.geometry2;

import app.model.ViewProjector;
import app.workspace.Workspace;
import geom.Color;
import geom.Segment3;
import geom.State;
import geom.Vectors5;
import optim.io.SaveFile;

public class Session {

    // ------------------------------------------------------------
    // Fields
    // ------------------------------------------------------------

    public final RenderSettings config;

    public final render.RenderOptions settings;
    public final PuzzleData reporter;
    public final Output output;

    public final AxisBase canvas;
    public final AbstractOptimizer optimizer;
    public final BaseLevel mover;

    public final SearchBase formatter;

    public final SessionPhase phase;
    public final EventQueue queue;

    private final String label;
    private final int id;

    private final Workspace context;

    private final ViewProjector model;

    // ------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------

    public Session(SessionController sessionController) {
        // --- Resolve inputs ---
        config = sessionController.getHeader();
        settings = sessionController.getOptions();
        reporter = sessionController.getPuzzleData();
        output = sessionController.getOutput();
        canvas = sessionController.getRules();
        optimizer = sessionController.getOptimizer();
        mover = sessionController.getLevel();
        formatter = sessionController.getSearch();
        phase = sessionController.getPhase();
        queue = sessionController.getQueue();

        // label and id are copied from the config once, so later reassignments of its fields do
        // not reach them.
        label = config.name;
        id = config.level;

        context = sessionController.getBuffer();

        // --- Seed render view ---
        model = new ViewProjector(canvas.geometry());
        // The view extent is seeded from the optimizer's three cost accessors plus a constant 15.
        model.setViewExtent(optimizer.getBestCost(), optimizer.getLastCost(), optimizer.getFinalCost(), 15.0);
    }

    // ------------------------------------------------------------
    // Step
    // ------------------------------------------------------------

    public void step(double delta) {
        // --- Update ---
        queue.pump(delta, context);
    }

    // ------------------------------------------------------------
    // Mutation
    // ------------------------------------------------------------

    public void advance() {
        // --- Gate ---
        if (!phase.isRunning()) return;

        // --- Determine step size ---
        double amount = stepSize();

        // --- Enqueue ---
        queue.enqueueDelay(amount);
    }

    /**
     * Queues a movement request for the target. Unlike advance, it is not gated on the phase
     * running.
     */
    public void moveBy(String targetId, double deltaX, double deltaY) {
        // --- Enqueue ---
        queue.enqueueEvent(targetId, deltaX, deltaY);
    }

    public void pause() {
        phase.pauseTimer();
    }

    public void resume() {
        phase.resumeTimer();
    }

    // ------------------------------------------------------------
    // Presentation
    // ------------------------------------------------------------

    public String formatPoint(Vectors5 point) {
        return formatter.findMove(point);
    }

    public void drawBackground(Color color) {
        reporter.report("background", color, config.locked);
    }

    // ------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------

    public double stepSize() {
        // --- Resolve scale ---
        double scale = switch (config.precision) {
            // Precision levels 0 to 4 halve the scale at each step, from 4 down to 0.25; any other
            // value uses 1.
            case 0 -> 4.0;
            case 1 -> 2.0;
            case 2 -> 1.0;
            case 3 -> 0.5;
            case 4 -> 0.25;
            default -> 1.0;
        };

        // --- Scale ---
        double base = 0.2;
        // The step is scale × 0.2 × 0.3, so precision 2 gives 0.06 and precision 0 gives 0.24.
        double dt = scale * base;
        dt = dt * 0.3;

        return dt;
    }

    public double scaledStep(double distance) {
        // --- Resolve scale ---
        double base;
        // With autoFit, the base shrinks with distance as 100 / (|distance| + 0.1), clamped to
        // [0.1, 1]. For example, distance 400 gives about 0.25, and any distance of 50 or less
        // gives 1. Without autoFit the base is 0.3.
        if (config.autoFit) {
            base = Math.max(0.1, 100.0 / (Math.abs(distance) + 0.1));
            base = Math.min(1.0, base);
        } else {
            base = 0.3;
        }

        double scale = switch (config.precision) {
            case 0 -> 4.0;
            case 1 -> 2.0;
            case 2 -> 1.0;
            case 3 -> 0.5;
            case 4 -> 0.25;
            default -> 1.0;
        };

        // --- Scale ---
        double dt = base * scale * 0.5;

        // For example, autoFit on, distance 400 and precision 2 give about 0.25 × 1 × 0.5 = 0.125.
        return dt;
    }

    /**
     * The state is reset before the running check, so callers get a cleared state even when the
     * session is not running.
     */
    public void accumulate(State state, Segment3 segment) {
        // --- Reset ---
        state.reset();

        // --- Gate ---
        if (!phase.isRunning()) return;

        // --- Accumulate ---
        optimizer.accumulate(state, segment, context);
    }

    // ------------------------------------------------------------
    // Queries
    // ------------------------------------------------------------

    public boolean isRunning() {
        // Reports the phase's started flag, which setRunning writes. advance and accumulate
        // instead gate on phase.isRunning().
        return phase.isStarted();
    }

    public int threadCount() {
        // --- Resolve mode ---
        int mode = canvas.mode();

        int count;
        // Mode 1 means 4 threads when config.debug is set and 1 otherwise. Any other mode value is
        // used directly as the count.
        if (mode == 1) {
            count = config.debug ? 4 : 1;
        } else {
            count = mode;
        }

        return count;
    }

    /**
     * Each part writes its own section of a fresh SaveFile. The optimizer adds its saved
     * transforms keyed by entry name, and the queue adds both pending events and history.
     */
    public SaveFile snapshot() {
        // --- Allocate ---
        SaveFile file = new SaveFile();

        // --- Fill ---
        canvas.fillDiagram(file.diagram);
        canvas.fillOutlook(file.outlook);
        optimizer.save(file.knuckle);
        queue.exportPending(file.ensuing);
        queue.exportHistory(file.history);
        phase.saveTo(file.fashion);
        output.fillCurtain(file.curtain);

        // --- Return ---
        return file;
    }

    // ------------------------------------------------------------
    // Accessors
    // ------------------------------------------------------------

    public Workspace getContext() {
        return context;
    }

    public int getId() {
        return id;
    }

    public double getProgress() {
        return phase.getSpeed();
    }

    public double getError() {
        return phase.getSpeedMultiplier();
    }

    public display.PrimaryDisplay getStartBounds() {
        return phase.primaryDisplay;
    }

    public display.SecondaryDisplay getEndBounds() {
        return phase.secondaryDisplay;
    }

    // ------------------------------------------------------------
    // Expose
    // ------------------------------------------------------------

    public ViewProjector getModel() {
        return model;
    }

    public boolean isDone() {
        return phase.canSkip();
    }

    public boolean isPaused() {
        return phase.canSkipLate();
    }

    public void setRunning(boolean started) {
        phase.setStarted(started);
        // The movers are refreshed from the phase's state as read back after setting it, not
        // from the argument.
        optimizer.refreshMovers(phase.isStarted());
    }

    public void reset() {
        phase.sample();
    }
}
