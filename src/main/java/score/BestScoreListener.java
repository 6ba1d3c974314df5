package score;

/**
 * Receives the leaderboard: the fetch sets {@link #response}, null when the score server could not
 * be reached, and then calls run() off the UI thread.
 */
public abstract class BestScoreListener implements Runnable {
    public ScoreResponse response;
}
