package score;

import java.util.HashMap;
import java.util.Map;

/**
 * The leaderboard of one puzzle as the best-score page shows it. entries is null when the fetch
 * failed; {@link BestScoresUtil#prepare} sorts the leagues and finds the player's own places.
 */
public class BestScores {

    /** The six leagues: best time and fewest moves over 1, 3 and 5 wins in a row. */
    public static class Tables {
        public final ScoreList timeBest01;
        public final ScoreList timeBest03;
        public final ScoreList timeBest05;
        public final ScoreList moveBest01;
        public final ScoreList moveBest03;
        public final ScoreList moveBest05;

        Tables(Map<String, ScoreList> lists) {
            timeBest01 = list(lists, "Time:Best:01");
            timeBest03 = list(lists, "Time:Best:03");
            timeBest05 = list(lists, "Time:Best:05");
            moveBest01 = list(lists, "Move:Best:01");
            moveBest03 = list(lists, "Move:Best:03");
            moveBest05 = list(lists, "Move:Best:05");
        }

        private static ScoreList list(Map<String, ScoreList> lists, String key) {
            ScoreList list = lists.get(key);
            return list != null ? list : new ScoreList();
        }
    }

    /** The leagues by key, or null when the scores could not be fetched. */
    public final Map<String, ScoreList> entries;
    /** Null when entries is. */
    public final Tables tables;
    /** The player's places by league key; filled by prepare. */
    final Map<String, BestScore> places = new HashMap<>();

    public BestScores(ScoreResponse response) {
        entries = response != null ? response.lists : null;
        tables = entries != null ? new Tables(entries) : null;
    }

    /** The player's place in the league, all 0 when the player has none there. */
    public BestScore get(String key) {
        BestScore place = places.get(key);
        return place != null ? place : new BestScore(0, 0L, 0);
    }
}
