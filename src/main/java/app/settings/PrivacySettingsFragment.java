/*
 * Privacy settings screen whose resource depends on isInEurope. Both versions get policy and
 * permissions links. The protection link is enabled and wired only when that check is true. Each
 * link runs its FavoritesStore action through a ConfirmingPreferenceListener built with false.
 */
package app.settings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.cache.PuzzleApp;

import util.Prefs;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public class PrivacySettingsFragment extends PreferenceFragmentCompat {


    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Read once while the screen is built, so a later change shows only after the fragment is
        // recreated.
        boolean monetize = PuzzleApp.getInstance().getRatings().isInEurope();

        int resource;
        if (monetize) {
            resource = R.xml.preference_privacy;
        } else {
            resource = R.xml.preference_privacy_non_europe;
        }

        setPreferencesFromResource(resource, rootKey);

        // The hosting activity must be a SettingsActivity, or this cast throws.
        SettingsActivity activity = (SettingsActivity) getActivity();
        boolean accessible = Prefs.isAccessible(activity);
        Preference policy_link = findPreference("privacy_policy");
        Preference permissions_link = findPreference("privacy_permissions");
        Preference remove_ads_link = findPreference("privacy_protection");

        Prefs.applyAccessibility(policy_link, accessible);
        Prefs.applyAccessibility(permissions_link, accessible);
        Prefs.applyAccessibility(remove_ads_link, accessible);

        Runnable wrapped;

        wrapped = new PrivacySettingsFragment.PolicyRunnable(activity);
        policy_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        wrapped = new PrivacySettingsFragment.PermissionsRunnable(activity);
        permissions_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));

        // Outside this branch the protection link gets no click listener and keeps the enabled
        // state from its resource.
        if (monetize) {
            remove_ads_link.setEnabled(true);
            wrapped = new PrivacySettingsFragment.ProtectionRunnable(activity);
            remove_ads_link.setOnPreferenceClickListener(new ConfirmingPreferenceListener(activity, wrapped, false));
        }
    }

    /**
     * These Runnables hold only the activity, and each forwards to one FavoritesStore call.
     */
    private static class PolicyRunnable implements Runnable {

        private final SettingsActivity activity;

        PolicyRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.openPrivacyPolicy(activity);
        }

    }

    private static class PermissionsRunnable implements Runnable {

        private final SettingsActivity activity;

        PermissionsRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            FavoritesStore.openPermissions(activity);
        }

    }

    private static class ProtectionRunnable implements Runnable {

        private final SettingsActivity activity;

        ProtectionRunnable(SettingsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // canRemoveAds is checked at click time, not when the screen was built. A false result
            // shows the remove_ads_already_paid message instead of calling openProtection.
            boolean skippable = PuzzleApp.getInstance().getAdManager().canRemoveAds();
            if (skippable) {
                FavoritesStore.openProtection(activity);
            } else {
                int message = R.string.remove_ads_already_paid;
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        }

    }
}
