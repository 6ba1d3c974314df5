package score;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the leagues of the leaderboard, lowest value first, and finds the player's place in each.
 */
public abstract class BestScoresUtil {

    public static void prepare(BestScores scores) {
        for (Map.Entry<String, ScoreList> league : scores.entries.entrySet()) {
            ScoreList list = league.getValue();
            list.entries.sort(Comparator.comparingLong(e -> e.value));
            for (int i = 0; i < list.entries.size(); ++i) {
                LeaderboardEntry entry = list.entries.get(i);
                if (entry.highlighted) {
                    scores.places.put(league.getKey(), new BestScore(i + 1, entry.value, list.entries.size()));
                    break;
                }
            }
        }
    }
}
