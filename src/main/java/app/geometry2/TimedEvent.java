package app.geometry2;

/**
 * A player's move: steps turns of the segment over duration seconds, checked against the puzzle
 * before it plays.
 */
public class TimedEvent extends Item {
    public TimedEvent(Segment segment, int steps, double duration) {
        super(FINAL, segment, steps, duration, 0L, true);
    }
}
