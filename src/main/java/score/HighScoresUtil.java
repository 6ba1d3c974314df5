package score;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Orders the player's scores for the high-score page and works out the statistics: the best mean
 * over 1, 3 and 5 wins in a row, for time and for moves.
 */
public abstract class HighScoresUtil {

    /** The numbers of wins in a row that the statistics and the leagues count. */
    public static final int[] RUNS = {1, 3, 5};

    /** The key of a statistic or league, such as "Time:Best:03" for kind "Time" and 3 wins. */
    public static String key(String kind, int run) {
        return String.format(Locale.US, "%s:Best:%02d", kind, run);
    }

    /**
     * Sorts the achievements (fastest and fewest moves first, the earlier win first on a tie), puts
     * the recent wins newest first with their ranks, and computes the bests.
     */
    public static void prepare(HighScores scores) {
        scores.achievements.timeScores.sort(Comparator.comparingLong((ScoreEntry e) -> e.time)
                .thenComparingLong(e -> e.date));
        scores.achievements.moveScores.sort(Comparator.comparingInt((ScoreEntry e) -> e.moves)
                .thenComparingLong(e -> e.date));
        scores.recentScores.sort(Comparator.comparingLong((RecentScore r) -> r.date).reversed());
        for (RecentScore recent : scores.recentScores) {
            recent.timeRank = 0;
            recent.moveRank = 0;
            for (ScoreEntry entry : scores.entries) {
                if (entry.time < recent.time) {
                    recent.timeRank++;
                }
                if (entry.moves < recent.moves) {
                    recent.moveRank++;
                }
            }
        }
        for (int run : RUNS) {
            scores.bests.put(key("Time", run), best(scores.entries, run, true));
            scores.bests.put(key("Move", run), best(scores.entries, run, false));
        }
    }

    /**
     * The lowest mean over run wins in a row, in milliseconds for times and in thousandths of a
     * move for moves, dated with the last win of the run.
     */
    private static TimeBestEntry best(List<ScoreEntry> entries, int run, boolean time) {
        long value = -1L;
        long date = -1L;
        for (int end = run; end <= entries.size(); ++end) {
            long sum = 0L;
            for (int i = end - run; i < end; ++i) {
                sum += time ? entries.get(i).time : entries.get(i).moves * 1000L;
            }
            long mean = sum / run;
            if (value < 0L || mean < value) {
                value = mean;
                date = entries.get(end - 1).date;
            }
        }
        return new TimeBestEntry(value, date);
    }
}
