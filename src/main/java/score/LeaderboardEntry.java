package score;

/**
 * One player's place in a league of the leaderboard: the value (milliseconds for times,
 * thousandths of a move for moves), the player's nickname, and whether it is this player's own.
 */
public class LeaderboardEntry {
    public final long value;
    public final String name;
    public final boolean highlighted;

    public LeaderboardEntry(long value, String name, boolean highlighted) {
        this.value = value;
        this.name = name;
        this.highlighted = highlighted;
    }
}
