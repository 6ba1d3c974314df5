/*
 * Top-level settings list with five headers, each opening its own settings fragment.
 * onCreatePreferences titles the inverse header after the stored mode, applies the accessibility
 * flag, and attaches a HeaderClickListener to each header. The listener shows the chosen fragment
 * in the right pane when the layout has one; otherwise it uses the left pane with a back-stack
 * entry.
 */
package app.settings;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import util.Prefs;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public class HeadersFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int resource = R.xml.preference_headers;
        setPreferencesFromResource(resource, rootKey);

        PreferenceFragmentCompat additional;
        SettingsActivity activity = (SettingsActivity) getActivity();
        boolean accessible = Prefs.isAccessible(activity);
        Preference inverse_mode = findPreference("pref_header_inverse");
        Preference flavour_mode = findPreference("pref_header_flavour");
        Preference general_app = findPreference("pref_header_general");
        Preference privacy_app = findPreference("pref_header_privacy");
        Preference restore_app = findPreference("pref_header_restore");

        // Update inverse header to reflect the current state
        switch (Prefs.getInverseMode(activity)) {
            // Modes 0, 1 and 2 match the auto, on and off choices that InverseSettingsFragment
            // stores.
            case 0:
                inverse_mode.setTitle(R.string.pref_inverse_auto_header);
                break;
            case 1:
                inverse_mode.setTitle(R.string.pref_inverse_on_header);
                break;
            case 2:
                inverse_mode.setTitle(R.string.pref_inverse_off_header);
                break;
            default:
                // Keep the default header title
                break;
        }

        Prefs.applyAccessibility(inverse_mode, accessible);
        Prefs.applyAccessibility(flavour_mode, accessible);
        Prefs.applyAccessibility(general_app, accessible);
        Prefs.applyAccessibility(privacy_app, accessible);
        Prefs.applyAccessibility(restore_app, accessible);

        // Each header's fragment is created once here, so repeated clicks on the same header reuse
        // the same instance.
        additional = new InverseSettingsFragment();
        inverse_mode.setOnPreferenceClickListener(new HeadersFragment.HeaderClickListener(activity, additional));

        additional = new FlavourSettingsFragment();
        flavour_mode.setOnPreferenceClickListener(new HeadersFragment.HeaderClickListener(activity, additional));

        additional = new GeneralSettingsFragment();
        general_app.setOnPreferenceClickListener(new HeadersFragment.HeaderClickListener(activity, additional));

        additional = new PrivacySettingsFragment();
        privacy_app.setOnPreferenceClickListener(new HeadersFragment.HeaderClickListener(activity, additional));

        additional = new RestoreSettingsFragment();
        restore_app.setOnPreferenceClickListener(new HeadersFragment.HeaderClickListener(activity, additional));
    }

    /**
     * Click handler that swaps one settings fragment into the activity's pane.
     */
    private static class HeaderClickListener implements Preference.OnPreferenceClickListener {

        private final SettingsActivity activity;
        private final PreferenceFragmentCompat fragment;

        public HeaderClickListener(SettingsActivity activity, PreferenceFragmentCompat fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Returning false for a missing, finishing or destroyed activity leaves the click
            // unhandled and skips the fragment transaction.
            if (activity == null) {
                return false;
            }

            if (activity.isFinishing()) {
                return false;
            }

            if (activity.isDestroyed()) {
                return false;
            }

            // If right settings pane exists, set title and prepare to replace right frame.
            // Otherwise, prepare to replace the left frame.
            FrameLayout right_frame = activity.findViewById(R.id.settings_frame_right);
            int real_id;
            // A missing right frame is treated as the single-pane layout.
            if (right_frame == null) {
                real_id = R.id.settings_frame_left;
            } else {
                real_id = R.id.settings_frame_right;
                // In the two-pane case, the title view above the right pane shows the clicked
                // header's title.
                TextView title_view = activity.findViewById(R.id.settings_frame_title);
                CharSequence real_title = preference.getTitle();
                title_view.setText(real_title);
            }

            // Replace the correct preferences fragment using the fragment manager
            androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Every header uses the same tag, and replace removes whatever the frame held,
            // including another header's fragment.
            transaction.replace(real_id, fragment, "settings_fragment_another");
            // Only the left-pane replacement is added to the back stack, so in two-pane mode Back
            // does not undo pane switches.
            if (real_id == R.id.settings_frame_left) {
                // allow user to navigate back
                transaction.addToBackStack("settings_fragment_another");
            }
            transaction.commit();

            return true;
        }

    }

}
