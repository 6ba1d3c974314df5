/*
 * Base for a game session that restores or creates its state from a SessionView and drives it
 * through the bound phase, optimizer and event queue. The constructor builds the workspace, render
 * objects and a seeded Random. bind must supply the collaborators before update runs, since update
 * uses them directly. update picks the path by step.kind: 0 restores saved data and falls back to
 * a new timed run, 1 starts practice, and 2 starts a new timed run.
 */
package app.geometry2;

import java.util.Random;

public abstract class SessionController {
    private RenderSettings header;
    private render.RenderOptions options;
    private PuzzleData puzzleData;
    private Output output;
    private AxisBase rules;
    private AbstractOptimizer optimizer;
    private BaseLevel level;
    private SearchBase search;
    private SessionPhase phase;
    private EventQueue queue;

    protected final String name;
    protected final app.workspace.Workspace buffer;
    protected final GameCallbacks source;
    protected final SessionView info;
    protected final render.RenderOptions encoder;
    protected final render.Painter decoder;
    protected final Random random;

    protected SessionController(String name, GameCallbacks source, SessionView view, long timestamp) {
        this.name = name;
        this.buffer = new app.workspace.Workspace();

        this.source = source;
        this.info = view;

        this.encoder = catalog.CatalogIndex.createRenderOptions(view);
        this.decoder = catalog.CatalogIndex.createPainter(view);

        // The same name and timestamp give the same random sequence, so regenerated steps repeat.
        this.random = new Random(timestamp + name.hashCode());
    }

    /**
     * Restores phase, optimizer settings, queued items and history in that order and stops at the
     * first step that returns false. Earlier steps stay applied, and update then restarts the
     * session over them.
     */
    private boolean checkComplete() {
        if (!this.phase.load(this.info.getProgress())) {
            return false;
        }

        if (!this.optimizer.restoreFrom(this.info.getSettings())) {
            return false;
        }

        if (!this.queue.importPending(this.info.getCounts())) {
            return false;
        }

        if (!this.queue.importHistory(this.info.getTimer())) {
            return false;
        }

        this.optimizer.setVelocities(this.optimizer.getSavedPositions());

        this.optimizer.refreshMovers(this.phase.isStarted());

        return true;
    }

    private void restartSession() {
        this.phase.setStarted(false);
        this.phase.startRun();

        // Current positions become the saved ones before the queue regenerates steps into the
        // shared buffer; velocities are then taken from those saved positions.
        this.optimizer.setSavedPositions(this.optimizer.getPositions());

        // regenerate splits this count between the primary and secondary levels.
        this.queue.regenerate(this.random, 1137, this.buffer);
        this.optimizer.setVelocities(this.optimizer.getSavedPositions());

        this.optimizer.refreshMovers(this.phase.isStarted());
    }

    private void startSession() {
        this.phase.setStarted(true);
        this.phase.startPractice();

        this.optimizer.setSavedPositions(this.optimizer.getPositions());

        // Practice starts with empty queues and no generated steps.
        this.queue.resetQueues();
        this.optimizer.setVelocities(this.optimizer.getSavedPositions());

        this.optimizer.refreshMovers(this.phase.isStarted());
    }

    public SearchBase getSearch() {
        return this.search;
    }

    public BaseLevel getLevel() {
        return this.level;
    }

    public AxisBase getRules() {
        return this.rules;
    }

    public PuzzleData getPuzzleData() {
        return this.puzzleData;
    }

    public AbstractOptimizer getOptimizer() {
        return this.optimizer;
    }

    public SessionPhase getPhase() {
        return this.phase;
    }

    public EventQueue getQueue() {
        return this.queue;
    }

    public app.workspace.Workspace getBuffer() {
        return this.buffer;
    }

    public RenderSettings getHeader() {
        return this.header;
    }

    public Output getOutput() {
        return this.output;
    }

    public render.RenderOptions getOptions() {
        return this.options;
    }

    protected void update(GameStatus step) {
        // A kind 0 step falls back to a fresh timed run when the restore fails.
        if (step.kind == 0 && !checkComplete()) {
            restartSession();
        }

        if (step.kind == 1) {
            startSession();
        }

        if (step.kind == 2) {
            restartSession();
        }
    }

    /**
     * The puzzle data is initialised for every kind. Only kind 0 copies the saved scores, rules and
     * limits into output and rules.
     */
    protected void prepare(
        GameStatus step, PuzzleData puzzleData, Output output,
        AxisBase rules) {
        // Puzzle data is set up from the view's configuration for every kind.
        puzzleData.init(this.info.getConfig());

        if (step.kind == 0) {
            output.setScores(this.info.getScores());

            rules.setRules(this.info.getRules());
            rules.setLimits(this.info.getLimits());
        }
    }

    protected void bind(
        RenderSettings header, render.RenderOptions options, PuzzleData puzzleData,
        Output output, AxisBase rules, AbstractOptimizer optimizer,
        BaseLevel level, SearchBase search, SessionPhase phase,
        EventQueue queue) {
        // The header name must match this controller's name, ignoring case.
        if (!this.name.equalsIgnoreCase(header.name)) {
            debug.Assert.fail();
        }

        this.header = header;
        this.options = options;
        this.puzzleData = puzzleData;
        this.output = output;
        this.rules = rules;
        this.optimizer = optimizer;
        this.level = level;
        this.search = search;
        this.phase = phase;
        this.queue = queue;
    }
}
