/*
 * Restore screen with six buttons for settings, favorites, games, high scores, themes and
 * tutorials. Every button gets the accessibility flag and a ConfirmingPreferenceListener built
 * with true. The listener wraps a Runnable that calls the matching FavoritesStore restore method.
 * Only the settings restore also restarts the activity.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

import util.Prefs;

public class RestoreSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int resource = R.xml.preference_restore;
        setPreferencesFromResource(resource, rootKey);

        SettingsActivity activity = (SettingsActivity) getActivity();
        boolean accessible = Prefs.isAccessible(activity);
        Preference preference_button = findPreference("restore_settings");
        Preference favorites_button = findPreference("restore_favorites");
        Preference games_button = findPreference("restore_games");
        Preference highscores_button = findPreference("restore_highscores");
        Preference themes_button = findPreference("restore_themes");
        Preference tutorials_button = findPreference("restore_tutorials");

        Prefs.applyAccessibility(preference_button, accessible);
        Prefs.applyAccessibility(favorites_button, accessible);
        Prefs.applyAccessibility(games_button, accessible);
        Prefs.applyAccessibility(highscores_button, accessible);
        Prefs.applyAccessibility(themes_button, accessible);
        Prefs.applyAccessibility(tutorials_button, accessible);

        // One variable is reused for all six buttons; each listener keeps the Runnable it
        // received.
        Runnable wrapped;

        wrapped = new RestoreSettingsFragment.RestoreSettingsRunnable(activity);
        // true is passed for all six restore buttons, while the general and privacy screens pass
        // false.
        preference_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));

        wrapped = new RestoreSettingsFragment.RestoreFavoritesRunnable(activity);
        favorites_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));

        wrapped = new RestoreSettingsFragment.RestoreGamesRunnable(activity);
        games_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));

        // These two Runnables take no activity because their FavoritesStore calls take no
        // arguments.
        wrapped = new RestoreSettingsFragment.RestoreHighscoresRunnable();
        highscores_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));

        wrapped = new RestoreSettingsFragment.RestoreThemesRunnable();
        themes_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));

        wrapped = new RestoreSettingsFragment.RestoreTutorialsRunnable(activity);
        tutorials_button.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, true));
    }

    /**
     * Restores settings, then restarts the activity so the settings screens are rebuilt from the
     * restored values.
     */
    private static class RestoreSettingsRunnable implements Runnable {

        private final SettingsActivity activity;

        public RestoreSettingsRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // The restore runs before finish so the restarted activity reads the new values. The
            // restart is the same finish-and-start sequence that InverseModeClickListener uses.
            FavoritesStore.restoreSettings(activity);
            activity.finish();
            // Zero resource ids turn off the exit animation here, and the second call after
            // startActivity turns off the entry animation.
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
        }

    }

    /**
     * Forwards to FavoritesStore.restoreFavorites with the captured activity; unlike the settings
     * restore, it leaves the screen as it is.
     */
    private static class RestoreFavoritesRunnable implements Runnable {

        private final SettingsActivity activity;

        public RestoreFavoritesRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.restoreFavorites(activity);
        }

    }

    /**
     * Forwards to FavoritesStore.restoreGames with the captured activity.
     */
    private static class RestoreGamesRunnable implements Runnable {

        private final SettingsActivity activity;

        public RestoreGamesRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.restoreGames(activity);
        }

    }

    /**
     * Calls FavoritesStore.restoreHighscores, which takes no arguments.
     */
    private static class RestoreHighscoresRunnable implements Runnable {

        @Override
        public void run() {
            FavoritesStore.restoreHighscores();
        }

    }

    /**
     * Calls FavoritesStore.restoreThemes, which takes no arguments.
     */
    private static class RestoreThemesRunnable implements Runnable {

        @Override
        public void run() {
            FavoritesStore.restoreThemes();
        }

    }

    /**
     * Forwards to FavoritesStore.restoreTutorials with the captured activity.
     */
    private static class RestoreTutorialsRunnable implements Runnable {

        private final SettingsActivity activity;

        public RestoreTutorialsRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.restoreTutorials(activity);
        }

    }
}
