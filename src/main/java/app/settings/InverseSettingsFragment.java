/*
 * Screen for choosing the inverse mode from three radio-style preferences: auto (0), on (1) and
 * off (2). Each click stores its mode and restarts the activity, so the screen is rebuilt from the
 * stored value. refreshRadioState marks the selected entry and applies the accessibility flag.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import util.Prefs;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public class InverseSettingsFragment extends PreferenceFragmentCompat {

    public static void resetInverseMode(Context context) {
        Prefs.resetInverseMode(context);
    }

    private void setRadioIcon(Preference preference, boolean checked) {
        if (checked) {
            preference.setIcon(R.drawable.radiobox_marked);
        } else {
            preference.setIcon(R.drawable.radiobox_blank);
        }
    }

    /**
     * Reads the stored mode and marks only the matching entry. A value outside 0..2 leaves all
     * three blank.
     */
    public void refreshRadioState() {
        SettingsActivity activity = (SettingsActivity) getActivity();
        Preference auto = findPreference("inverse_mode_auto");
        Preference on = findPreference("inverse_mode_on");
        Preference off = findPreference("inverse_mode_off");

        int mode = Prefs.getInverseMode(activity);
        boolean available = Prefs.isAccessible(activity);

        setRadioIcon(auto, mode == 0);
        setRadioIcon(on, mode == 1);
        setRadioIcon(off, mode == 2);

        Prefs.applyAccessibility(auto, available);
        Prefs.applyAccessibility(on, available);
        Prefs.applyAccessibility(off, available);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int resource = R.xml.preference_inverse;
        setPreferencesFromResource(resource, rootKey);

        SettingsActivity activity = (SettingsActivity) getActivity();
        Preference auto = findPreference("inverse_mode_auto");
        Preference on = findPreference("inverse_mode_on");
        Preference off = findPreference("inverse_mode_off");

        // The number passed here is the value Prefs.setInverseMode writes on click and the value
        // refreshRadioState compares against.
        auto.setOnPreferenceClickListener(new InverseModeClickListener(activity, 0));
        on.setOnPreferenceClickListener(new InverseModeClickListener(activity, 1));
        off.setOnPreferenceClickListener(new InverseModeClickListener(activity, 2));

        // Called after the listeners are set, so the icons match the stored mode when the screen
        // first shows.
        refreshRadioState();
    }

    private static class InverseModeClickListener implements Preference.OnPreferenceClickListener {

        private final SettingsActivity activity;
        private final int mode;

        public InverseModeClickListener(SettingsActivity activity, int mode) {
            this.activity = activity;
            this.mode = mode;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Same three guards as HeaderClickListener: nothing is stored when the activity is
            // missing, finishing or destroyed.
            if (activity == null) {
                return false;
            }

            if (activity.isFinishing()) {
                return false;
            }

            if (activity.isDestroyed()) {
                return false;
            }

            // The mode is saved before finish so the restarted activity reads the new value.
            Prefs.setInverseMode(activity, mode);
            // Restart the settings screen without transition animations.
            activity.finish();
            // Each overridePendingTransition call follows the call it applies to: first finish,
            // then startActivity.
            activity.overridePendingTransition(0, 0);
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0, 0);
            return true;
        }

    }

}
