package app.geometry2;

/**
 * An undo: it takes back the newest move in the history, played in reverse over about the given
 * seconds.
 */
public class DelayEvent extends Item {
    public DelayEvent(double seconds) {
        super(CONSUME, null, 0, seconds, 0L, false);
    }
}
