package app.geometry2;

/**
 * One entry of the EventQueue. An item is prepared in one of four ways before it plays: an undo
 * (consuming) takes its move from the newest history entry, a generated move (next) draws its
 * segment from its seed, a player's move (final) is checked against the puzzle, and a bare item
 * (complete) carries no move and only takes its time. Once prepared it is done and plays over its
 * duration, forwards or in reverse.
 */
public class Item {
    protected static final int CONSUME = 0;
    protected static final int NEXT = 1;
    protected static final int FINAL = 2;
    protected static final int WAIT = 3;
    protected static final int DONE = 4;

    protected static final String TYPE_UNDO = "undo";
    protected static final String TYPE_NEXT = "next";
    protected static final String TYPE_MOVE = "move";
    protected static final String TYPE_WAIT = "wait";

    private int stage;
    private Segment segment;
    private int steps;
    private double duration;
    private long startTime;
    private final long seed;
    private final boolean forward;

    protected Item(int stage, Segment segment, int steps, double duration, long seed, boolean forward) {
        this.stage = stage;
        this.segment = segment;
        this.steps = steps;
        this.duration = duration;
        this.seed = seed;
        this.forward = forward;
        this.startTime = System.currentTimeMillis();
    }

    public boolean isDone() {
        return this.stage == DONE;
    }

    /** A bare item stays complete after it is prepared, so it never moves the puzzle. */
    public boolean isComplete() {
        return this.segment == null && (this.stage == WAIT || this.stage == DONE);
    }

    public boolean isConsuming() {
        return this.stage == CONSUME;
    }

    public boolean needsNext() {
        return this.stage == NEXT;
    }

    public boolean needsFinal() {
        return this.stage == FINAL;
    }

    /** Forward items play their move as given; an undo plays it in reverse. */
    public boolean isTimed() {
        return this.forward;
    }

    /** Marks the item prepared; its duration counts from now. */
    public void reschedule() {
        this.stage = DONE;
        this.startTime = System.currentTimeMillis();
    }

    public void assign(Segment segment, int steps) {
        this.segment = segment;
        this.steps = steps;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public Segment getSegment() {
        return this.segment;
    }

    public int getSteps() {
        return this.steps;
    }

    public double getDuration() {
        return this.duration;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getSeed() {
        return this.seed;
    }

    public optim.io.MovementData toRecord() {
        optim.io.MovementData data = new optim.io.MovementData();

        if (this.stage == CONSUME) {
            data.type = TYPE_UNDO;
        } else if (this.stage == NEXT) {
            data.type = TYPE_NEXT;
        } else if (this.segment == null) {
            data.type = TYPE_WAIT;
        } else {
            data.type = TYPE_MOVE;
        }

        data.date = this.startTime;
        data.movement = this.segment != null ? this.segment.getKey() : null;
        data.strength = this.steps;
        data.seed = this.seed;
        data.forward = this.forward;
        data.doingTime = this.duration;
        return data;
    }

    /**
     * A saved move comes back to be checked again (a reverse one plays as it was prepared). A move
     * whose segment the level no longer knows comes back bare, keeping only its time.
     */
    public static Item fromRecord(optim.io.MovementData data, BaseLevel level) {
        Segment segment = data.movement != null ? level.getSegment(data.movement) : null;

        Item item;
        if (TYPE_UNDO.equals(data.type)) {
            item = new Item(CONSUME, null, 0, data.doingTime, data.seed, false);
        } else if (TYPE_NEXT.equals(data.type)) {
            item = new Item(NEXT, null, 0, data.doingTime, data.seed, true);
        } else if (segment == null) {
            item = new Item(WAIT, null, 0, data.doingTime, data.seed, data.forward);
        } else if (data.forward) {
            item = new Item(FINAL, segment, data.strength, data.doingTime, data.seed, true);
        } else {
            item = new Item(DONE, segment, data.strength, data.doingTime, data.seed, false);
        }

        item.startTime = data.date;
        return item;
    }
}
