package app.geometry2;

import java.util.Random;

/**
 * Owns one session's state objects. They stay null until bind runs, so bind must come before
 * update and before the getters are used.
 */
public abstract class SessionController {
    private RenderSettings header;
    private render.RenderOptions options;
    private PuzzleData clock;
    private Output cursor;
    private AxisBase rules;
    private AbstractOptimizer counter;
    private BaseLevel scores;
    private SearchBase stats;
    private SessionPhase phase;
    private EventQueue timer;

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

        // The seed mixes the timestamp with the name, so controllers created at the same moment
        // still get different sequences.
        this.random = new Random(timestamp + name.hashCode());
    }

    /**
     * Restores each part in this order and stops at the first missing one. On false the caller
     * starts a fresh timed run instead. Velocities come from the restored saved positions before
     * the movers refresh.
     */
    private boolean checkComplete() {
        if (!this.phase.load(this.info.getProgress())) {
            return false;
        }

        if (!this.counter.restoreFrom(this.info.getSettings())) {
            return false;
        }

        if (!this.timer.importPending(this.info.getCounts())) {
            return false;
        }

        if (!this.timer.importHistory(this.info.getTimer())) {
            return false;
        }

        this.counter.setVelocities(this.counter.getSavedPositions());

        this.counter.refreshMovers(this.phase.isStarted());

        return true;
    }

    /**
     * Starts a timed run. The current positions become the saved start, then 1137 generated steps
     * are applied to the buffer using this controller's seeded random.
     */
    private void restartSession() {
        this.phase.setStarted(false);
        this.phase.startRun();

        this.counter.setSavedPositions(this.counter.getPositions());

        this.timer.regenerate(this.random, 1137, this.buffer);
        this.counter.setVelocities(this.counter.getSavedPositions());

        this.counter.refreshMovers(this.phase.isStarted());
    }

    /**
     * Practice start. The queues are emptied and nothing is generated, so the buffer keeps its
     * current state.
     */
    private void startSession() {
        this.phase.setStarted(true);
        this.phase.startPractice();

        this.counter.setSavedPositions(this.counter.getPositions());

        this.timer.resetQueues();
        this.counter.setVelocities(this.counter.getSavedPositions());

        this.counter.refreshMovers(this.phase.isStarted());
    }

    public SearchBase getScores() {
        return this.stats;
    }

    public BaseLevel getRulesState() {
        return this.scores;
    }

    public AxisBase getTimerState() {
        return this.rules;
    }

    public PuzzleData getClock() {
        return this.clock;
    }

    public AbstractOptimizer getCounter() {
        return this.counter;
    }

    public SessionPhase getPhase() {
        return this.phase;
    }

    public EventQueue getQueue() {
        return this.timer;
    }

    public app.workspace.Workspace getBuffer() {
        return this.buffer;
    }

    public RenderSettings getHeader() {
        return this.header;
    }

    public Output getLimits() {
        return this.cursor;
    }

    public render.RenderOptions getOptions() {
        return this.options;
    }

    /**
     * Kind 0 restores from the save file and falls back to a new run, 1 starts practice, and 2
     * always starts a new timed run. Any other kind does nothing.
     */
    protected void update(GameStatus step) {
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
     * The clock is initialised for every kind. Only kind 0 copies the saved scores, rules and
     * limits into cursor and rules.
     */
    protected void prepare(
        GameStatus step, PuzzleData clock, Output cursor,
        AxisBase rules) {
        clock.init(this.info.getConfig());

        if (step.kind == 0) {
            cursor.setScores(this.info.getScores());

            rules.setRules(this.info.getRules());
            rules.setLimits(this.info.getLimits());
        }
    }

    protected void bind(
        RenderSettings header, render.RenderOptions options, PuzzleData clock,
        Output cursor, AxisBase rules, AbstractOptimizer counter,
        BaseLevel scores, SearchBase stats, SessionPhase phase,
        EventQueue timer) {
        // header must belong to this controller. Names are compared ignoring case.
        if (!this.name.equalsIgnoreCase(header.name)) {
            debug.Assert.fail();
        }

        this.header = header;
        this.options = options;
        this.clock = clock;
        this.cursor = cursor;
        this.rules = rules;
        this.counter = counter;
        this.scores = scores;
        this.stats = stats;
        this.phase = phase;
        this.timer = timer;
    }
}
