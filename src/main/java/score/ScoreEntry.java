package score;

/**
 * One won game of the player: its time in milliseconds, its moves and the date it was won
 * (milliseconds since the epoch).
 */
public class ScoreEntry {
    public final long time;
    public final int moves;
    public final long date;

    public ScoreEntry(long time, int moves, long date) {
        this.time = time;
        this.moves = moves;
        this.date = date;
    }
}
