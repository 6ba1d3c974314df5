package n7;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import services.RatingManager;
import util.Prefs;

/**
 * After the congratulation dialog of a won game, asks the player once to rate the app, when
 * enough games have been won.
 */
public abstract class PostGamePrompt {

    /** Games won before the prompt is shown. */
    static final int WINS_BEFORE_PROMPT = 3;

    private static final String KEY_WINS = "post_game_wins";
    private static final String KEY_ASKED = "post_game_asked";

    /** Counts one won game. */
    public static void recordWin(Context context) {
        SharedPreferences preferences = Prefs.preferences(context);
        preferences.edit().putInt(KEY_WINS, preferences.getInt(KEY_WINS, 0) + 1).apply();
    }

    /** True when enough games were won and the player was never asked. */
    public static boolean shouldShow(Context context) {
        SharedPreferences preferences = Prefs.preferences(context);
        return !preferences.getBoolean(KEY_ASKED, false)
                && preferences.getInt(KEY_WINS, 0) >= WINS_BEFORE_PROMPT;
    }

    /** Asks to rate the app; the "rate" button opens the store page. The player is asked once. */
    public static void show(Activity activity) {
        Prefs.preferences(activity).edit().putBoolean(KEY_ASKED, true).apply();
        RatingManager.prompt(activity);
    }
}
