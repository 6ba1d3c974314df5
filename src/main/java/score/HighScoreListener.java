package score;

/**
 * Receives the player's scores: the fetch sets {@link #response} and then calls run(), possibly
 * off the UI thread.
 */
public abstract class HighScoreListener implements Runnable {
    public HighScoreResponse response;
}
