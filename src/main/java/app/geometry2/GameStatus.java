package app.geometry2;

/**
 * How a game screen asks for its session: kind 0 restores the saved game (a new timed run when
 * there is none), 1 starts practice and 2 starts a new timed run. The timestamp seeds the
 * controller's random.
 */
public class GameStatus {
    public final int kind;
    public final long timestamp;

    public GameStatus(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }
}
