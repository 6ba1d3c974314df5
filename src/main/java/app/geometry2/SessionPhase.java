/*
 * Tracks a session as a status and stage pair, counts moves, times the session and keeps two
 * displays in step with that state. startPractice sets status 1 and startRun sets status 2, both
 * at stage 1, and start moves stage 1 to 2. In status 2, advance moves stage 2 to 3 once the
 * optimizer finds the workspace valid, then reports a score and runs the finish callback.
 * isRunning, the speed getters and the skip checks read the pair, and saveTo and load copy the
 * mutable fields to and from a FashionData record.
 */
package app.geometry2;

import java.util.Objects;
import java.util.UUID;

public class SessionPhase {
    private final AbstractOptimizer gate;
    private final report.Reporter reporter;

    private final Runnable onFinish;
    private final util.Stopwatch timer;

    private final String key;
    private final int version;

    private final boolean fastStart;
    private final boolean slowStart;
    private final boolean allowSkip;
    private final boolean allowLate;

    public final display.PrimaryDisplay primaryDisplay;
    public final display.SecondaryDisplay secondaryDisplay;

    private final geom.Color primaryCounter;
    private final geom.Color secondaryCounter;

    private UUID sessionId;
    private long startMillis;

    private boolean timed;
    private boolean finished;
    private boolean started;

    private int status;
    private int stage;

    /**
     * -1 until start sets it to 0, then the stopwatch reading at the last move or sample.
     */
    private long lastTime;
    /**
     * Move count; once it goes below zero, adjustCounter leaves it there.
     */
    private int count;

    public SessionPhase(
        RenderSettings config, render.RenderOptions options,
        PuzzleData stats, AbstractOptimizer optimizer,
        GameCallbacks source, render.Painter painter) {

        this.gate = optimizer;
        this.reporter = source.getReporter();

        this.onFinish = source.getOnFinish();
        this.timer = new util.Stopwatch();

        this.key = config.name;
        this.version = config.level;

        this.fastStart = config.animated;
        this.slowStart = config.dirty;
        this.allowSkip = config.clipped;
        this.allowLate = config.snapping;

        this.primaryDisplay = new display.PrimaryDisplay(painter);
        this.secondaryDisplay = new display.SecondaryDisplay(painter);

        this.primaryCounter = new geom.Color(1f, 1f, 1f);
        this.secondaryCounter = new geom.Color(1f, 1f, 1f);

        // options is not stored but must not be null; a null value throws NullPointerException
        // here.
        Objects.requireNonNull(options);

        stats.register("statistics", this.primaryCounter, config.locked);
        stats.register("statistics", this.secondaryCounter, config.locked);
    }

    private void adjustCounter(boolean increase) {
        // A negative count is frozen: from 0, one decrease gives -1 and later calls change
        // nothing.
        if (this.count < 0) {
            return;
        }

        if (increase) {
            this.count++;
        } else {
            this.count--;
        }
    }

    public boolean isRunning() {
        // False only for a finished timed run (status 2, stage 3); EventQueue then discards its
        // queued items.
        return this.status != 2 || this.stage != 3;
    }

    public void pauseTimer() {
        this.timer.pause();
    }

    public void resumeTimer() {
        this.timer.resume();
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * The UUID is written as a new equal instance through its string form, and the stopwatch's
     * elapsed reading is stored for load to restore.
     */
    public void saveTo(optim.io.FashionData record) {
        if (record == null) {
            return;
        }

        record.uuid = UUID.fromString(this.sessionId.toString());
        record.date = this.startMillis;

        record.contest = this.timed;
        record.victory = this.finished;

        record.mode = this.status;
        record.flag = this.stage;

        record.actual = this.timer.elapsed();
        record.record = this.lastTime;

        record.count = this.count;
        record.started = this.started;
    }

    public double getSpeed() {
        // 1.5 only after a timed run has finished, otherwise 1.
        if (this.status == 2 && this.stage == 3) {
            return 1.5d;
        }

        return 1d;
    }

    public double getSpeedMultiplier() {
        if (this.status == 2 && this.stage == 3) {
            return 1.5d;
        }

        return 1d;
    }

    public boolean canSkip() {
        // Practice allows it only at stage 2 with fastStart; a timed run allows it at stage 2 or 3
        // with allowSkip.
        if (this.status == 1 && this.fastStart && this.stage == 2) {
            return true;
        }

        if (this.status == 2 && this.allowSkip) {
            if (this.stage == 2) {
                return true;
            }

            if (this.stage == 3) {
                return true;
            }
        }

        return false;
    }

    public boolean canSkipLate() {
        // Same pattern as canSkip, using slowStart for practice and allowLate for a timed run.
        if (this.status == 1 && this.slowStart && this.stage == 2) {
            return true;
        }

        if (this.status == 2 && this.allowLate) {
            if (this.stage == 2) {
                return true;
            }

            if (this.stage == 3) {
                return true;
            }
        }

        return false;
    }

    public void flushTimer() {
        this.timer.flush();
    }

    public void advance(boolean increase, app.workspace.Workspace measures) {
        // During practice a move only updates the count and time, in display mode 1, and never
        // ends the session.
        if (this.status == 1 && this.stage == 2) {
            adjustCounter(increase);
            this.primaryDisplay.update(this.count, this.secondaryCounter);

            this.lastTime = this.timer.elapsed();
            this.secondaryDisplay.update(this.lastTime, 1, this.primaryCounter);
        }

        if (this.status == 2 && this.stage == 2) {
            adjustCounter(increase);
            this.primaryDisplay.update(this.count, this.secondaryCounter);

            this.lastTime = this.timer.elapsed();

            // The optimizer decides when a timed run is solved. This branch needs stage 2, so the
            // switch to stage 3, the report and the callback happen once per run.
            if (this.gate.isValid(measures)) {
                this.stage = 3;
                this.secondaryDisplay.update(this.lastTime, 2, this.primaryCounter);

                this.finished = true;

                if (this.timed) {
                    report.Record record = new report.Record();

                    record.name = this.key;
                    record.version = this.version;

                    record.sessionId = this.sessionId.toString();
                    record.startMillis = this.startMillis;

                    // Integer division truncates before scaling: a lastTime of 123456789 gives 12
                    // * 10 = 120.
                    record.score = this.lastTime / 10000000L * 10l;
                    record.count = this.count;

                    if (this.reporter != null) {
                        this.reporter.report(record);
                    }
                }

                if (this.onFinish != null) {
                    this.onFinish.run();
                }
            } else {
                this.secondaryDisplay.update(this.lastTime, 0, this.primaryCounter);
            }
        }
    }

    public void start() {
        // Only the first call after startPractice or startRun acts, because stage is no longer 1
        // afterwards. EventQueue.enqueueEvent calls this for every queued move.
        if (this.status == 1 && this.stage == 1) {
            this.stage = 2;
            this.timer.reset();

            this.count = 0;
            this.primaryDisplay.update(0, this.secondaryCounter);

            this.lastTime = 0L;
            this.secondaryDisplay.update(0L, 1, this.primaryCounter);
        }

        if (this.status == 2 && this.stage == 1) {
            this.stage = 2;
            this.timer.reset();

            this.count = 0;
            this.primaryDisplay.update(0, this.secondaryCounter);

            this.lastTime = 0L;
            this.secondaryDisplay.update(0L, 0, this.primaryCounter);
        }
    }

    /**
     * Refreshes the shown time only while a timed run is in progress.
     */
    public void sample() {
        if (this.status == 2 && this.stage == 2) {
            this.lastTime = this.timer.elapsed();
            this.secondaryDisplay.update(this.lastTime, 0, this.primaryCounter);
        }
    }

    /**
     * Begins an untimed session with a fresh id; count, displays and timer are reset, and lastTime
     * stays -1 until start.
     */
    public void startPractice() {
        this.sessionId = UUID.randomUUID();
        this.startMillis = System.currentTimeMillis();

        this.timed = false;
        this.finished = false;
        this.started = false;

        this.status = 1;
        this.stage = 1;

        this.count = 0;
        this.primaryDisplay.reset();

        this.lastTime = -1L;
        this.secondaryDisplay.reset();

        this.timer.reset();
    }

    /**
     * Same reset as startPractice, but marks the session timed with status 2, so advance can
     * finish and report it.
     */
    public void startRun() {
        this.sessionId = UUID.randomUUID();
        this.startMillis = System.currentTimeMillis();

        this.timed = true;
        this.finished = false;
        this.started = false;

        this.status = 2;
        this.stage = 1;

        this.count = 0;
        this.primaryDisplay.reset();

        this.lastTime = -1L;
        this.secondaryDisplay.reset();

        this.timer.reset();
    }

    /**
     * Copies the saved fields back and redraws the displays for the loaded status and stage. Only
     * a null record returns false, and a status 1 record at stage 3 leaves the displays as they
     * were.
     */
    public boolean load(optim.io.FashionData record) {
        if (record == null) {
            return false;
        }

        this.sessionId = UUID.fromString(record.uuid.toString());
        this.startMillis = record.date;

        this.timed = record.contest;
        this.finished = record.victory;

        this.status = record.mode;
        this.stage = record.flag;

        this.timer.restore(record.actual);

        this.lastTime = record.record;
        this.count = record.count;
        this.started = record.started;

        if (this.status == 1) {
            if (this.stage == 1) {
                this.primaryDisplay.reset();
                this.secondaryDisplay.reset();
            }

            if (this.stage == 2) {
                this.primaryDisplay.update(this.count, this.secondaryCounter);
                this.secondaryDisplay.update(this.lastTime, 1, this.primaryCounter);
            }
        }

        if (this.status == 2) {
            if (this.stage == 1) {
                this.primaryDisplay.reset();
                this.secondaryDisplay.reset();
            }

            if (this.stage == 2) {
                this.primaryDisplay.update(this.count, this.secondaryCounter);
                this.secondaryDisplay.update(this.lastTime, 0, this.primaryCounter);
            }

            if (this.stage == 3) {
                this.primaryDisplay.update(this.count, this.secondaryCounter);
                this.secondaryDisplay.update(this.lastTime, 2, this.primaryCounter);
            }
        }

        return true;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}
