/*
 * Settings screen with five action links: rating, sharing, store, video and email. Each link gets
 * the accessibility flag and a ConfirmingPreferenceListener built with false. The listener wraps a
 * small Runnable that, when run, calls the matching FavoritesStore method with the hosting
 * SettingsActivity.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import util.Prefs;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public class GeneralSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int resource = R.xml.preference_general;
        setPreferencesFromResource(resource, rootKey);

        // The cast requires the fragment to be hosted by SettingsActivity; any other host throws
        // ClassCastException here.
        SettingsActivity activity = (SettingsActivity) getActivity();
        boolean accessible = Prefs.isAccessible(activity);
        Preference rate_app = findPreference("general_rate");
        Preference share_app = findPreference("general_share");
        Preference store_link = findPreference("general_store");
        Preference video_link = findPreference("general_video");
        Preference email_link = findPreference("general_email");

        Prefs.applyAccessibility(rate_app, accessible);
        Prefs.applyAccessibility(share_app, accessible);
        Prefs.applyAccessibility(store_link, accessible);
        Prefs.applyAccessibility(video_link, accessible);
        Prefs.applyAccessibility(email_link, accessible);

        // Reused for each link. Every listener keeps the Runnable it was given, so reassigning
        // this variable leaves earlier listeners unchanged.
        Runnable wrapped;

        wrapped = new GeneralSettingsFragment.RateRunnable(activity);
        // false is passed for all five links here, whereas the restore screen passes true.
        rate_app.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        wrapped = new GeneralSettingsFragment.ShareRunnable(activity);
        share_app.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        wrapped = new GeneralSettingsFragment.StoreRunnable(activity);
        store_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        wrapped = new GeneralSettingsFragment.VideoRunnable(activity);
        video_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        wrapped = new GeneralSettingsFragment.EmailRunnable(activity);
        email_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));
    }

    /**
     * Static nested class that holds only the activity, not the fragment, and forwards to
     * FavoritesStore.rateApp.
     */
    private static class RateRunnable implements Runnable {

        private final SettingsActivity activity;

        RateRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.rateApp(activity);
        }

    }

    /**
     * Same pattern as RateRunnable, forwarding to FavoritesStore.shareApp.
     */
    private static class ShareRunnable implements Runnable {

        private final SettingsActivity activity;

        ShareRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.shareApp(activity);
        }

    }

    /**
     * Same pattern, forwarding to FavoritesStore.openStore.
     */
    private static class StoreRunnable implements Runnable {

        private final SettingsActivity activity;

        StoreRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.openStore(activity);
        }

    }

    /**
     * Same pattern, forwarding to FavoritesStore.openVideo.
     */
    private static class VideoRunnable implements Runnable {

        private final SettingsActivity activity;

        VideoRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.openVideo(activity);
        }

    }

    /**
     * Same pattern, forwarding to FavoritesStore.sendEmail.
     */
    private static class EmailRunnable implements Runnable {

        private final SettingsActivity activity;

        EmailRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.sendEmail(activity);
        }

    }

}
