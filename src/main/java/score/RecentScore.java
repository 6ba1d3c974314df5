package score;

/**
 * A recent win with its places among all the player's wins of the puzzle: timeRank and moveRank
 * are zero-based, 0 for the best time or the fewest moves.
 */
public class RecentScore {
    public final long time;
    public final int moves;
    public final long date;
    public int timeRank;
    public int moveRank;

    public RecentScore(ScoreEntry entry) {
        this.time = entry.time;
        this.moves = entry.moves;
        this.date = entry.date;
    }
}
