package score;

import java.util.ArrayList;
import java.util.List;

/**
 * The players of one league of the leaderboard, best first once sorted.
 */
public class ScoreList {
    public final List<LeaderboardEntry> entries = new ArrayList<>();
}
