package score;

/**
 * The player's own place in one league: rank (1 for the first), value and the number of players
 * in the league. All are 0 when the player has no result there.
 */
public class BestScore {
    public final int rank;
    public final long value;
    public final int count;

    public BestScore(int rank, long value, int count) {
        this.rank = rank;
        this.value = value;
        this.count = count;
    }
}
