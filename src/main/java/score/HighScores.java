package score;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's own scores of one puzzle, as the high-score page shows them. The lists are filled
 * from the response; {@link HighScoresUtil#prepare} sorts them and works out the ranks and bests.
 */
public class HighScores {

    /** The player's wins sorted by time and by moves. */
    public static class Achievements {
        public final List<ScoreEntry> timeScores = new ArrayList<>();
        public final List<ScoreEntry> moveScores = new ArrayList<>();
    }

    /** The wins oldest first, as the response gave them. */
    public final List<ScoreEntry> entries = new ArrayList<>();
    /** The wins newest first. */
    public final List<RecentScore> recentScores = new ArrayList<>();
    public final Achievements achievements = new Achievements();
    /** The bests by key, such as "Time:Best:03"; filled by prepare. */
    final Map<String, TimeBestEntry> bests = new HashMap<>();

    public HighScores(HighScoreResponse response) {
        if (response != null && response.entries != null) {
            entries.addAll(response.entries);
        }
        for (int i = entries.size() - 1; i >= 0; --i) {
            recentScores.add(new RecentScore(entries.get(i)));
        }
        achievements.timeScores.addAll(entries);
        achievements.moveScores.addAll(entries);
    }

    /** The best under the key, or one of value and date -1 when there are not enough wins. */
    public TimeBestEntry getBest(String key) {
        TimeBestEntry best = bests.get(key);
        return best != null ? best : new TimeBestEntry(-1L, -1L);
    }
}
