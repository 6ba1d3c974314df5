package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Gives this installation an identifier of its own, made once and kept in the preferences; the
 * score pages send it with the nickname.
 */
public abstract class SessionHelper {

    private static final String KEY = "unique_id";

    /** Makes the identifier when there is none yet. */
    public static void setup(Context context) {
        SharedPreferences preferences = Prefs.preferences(context);
        if (!preferences.contains(KEY)) {
            preferences.edit().putString(KEY, UUID.randomUUID().toString()).apply();
        }
    }

    public static String getUniqueId(Context context) {
        setup(context);
        return Prefs.preferences(context).getString(KEY, null);
    }
}
