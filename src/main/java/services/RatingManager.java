package services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.settings.FavoritesStore;
import magic.puzzle.pro.R;
import util.Prefs;

/**
 * Asks the user once to rate the app, after some launches. Stand-in for the store's in-app review
 * prompt: it shows a plain dialog whose "rate" button opens the store page.
 */
public class RatingManager {

    /** Launches counted before the prompt is shown. */
    static final int LAUNCHES_BEFORE_PROMPT = 5;

    private static final String KEY_LAUNCHES = "rating_launches";
    private static final String KEY_ASKED = "rating_asked";

    private final Context context;

    public RatingManager(Context context) {
        this.context = context;
    }

    /** Counts one launch of the app. */
    public void init(Activity activity) {
        SharedPreferences preferences = Prefs.preferences(context);
        preferences.edit().putInt(KEY_LAUNCHES, preferences.getInt(KEY_LAUNCHES, 0) + 1).apply();
    }

    /**
     * Shows the prompt when it is due (enough launches, never asked, and the app shows ads, so
     * paid users are not asked), and returns false then, so the caller does not open a screen over
     * it. Returns true otherwise.
     */
    public boolean shouldShow(Activity activity, boolean adsEnabled) {
        SharedPreferences preferences = Prefs.preferences(context);
        if (!adsEnabled || preferences.getBoolean(KEY_ASKED, false)
                || preferences.getInt(KEY_LAUNCHES, 0) < LAUNCHES_BEFORE_PROMPT) {
            return true;
        }
        preferences.edit().putBoolean(KEY_ASKED, true).apply();
        prompt(activity);
        return false;
    }

    /** The rating dialog: its "rate" button opens the store page. */
    public static void prompt(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.navigation_rate)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> FavoritesStore.rate(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Whether the user is in the European Economic Area or the UK, from the device's country. */
    public boolean isInEurope() {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return java.util.Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
                "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK",
                "SI", "ES", "SE", "IS", "LI", "NO", "GB").contains(country);
    }
}
