package d7;

import android.util.Log;

import app.flavour.FlavourConfig;

/**
 * The game screen's usage events: the screen shown, and each game started and won. Stand-in for
 * an analytics service: the events are written to the log.
 */
public abstract class EventLog {

    static final String TAG = "EventLog";

    /** The screen was shown, in the dark or the light theme. */
    public static void logScreen(String screen, boolean darkMode) {
        Log.i(TAG, "screen " + screen + (darkMode ? " (dark)" : " (light)"));
    }

    public static void logGameStart(FlavourConfig config) {
        Log.i(TAG, "game start " + config);
    }

    public static void logGameWon(FlavourConfig config) {
        Log.i(TAG, "game won " + config);
    }
}
