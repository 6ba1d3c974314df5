/*
 * Settings screen for six render options, plus static helpers that read and reset them.
 * onCreatePreferences inflates the screen, applies the accessibility flag to all six preferences,
 * and binds live summaries to the three list preferences. loadFlavourSettings turns the stored
 * values into a RenderSettings. resetFlavourDefaults writes exactly the defaults that
 * loadFlavourSettings falls back to, so a reset and a missing key give the same settings.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.flavour.FlavourConfig;

import app.geometry2.RenderSettings;

import util.Prefs;

import debug.Assert;

import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

@SuppressWarnings("WeakerAccess")
public class FlavourSettingsFragment extends PreferenceFragmentCompat {

    /**
     * Shows the label of the chosen list entry as the summary. For example, value "2" found at
     * index 2 shows getEntries()[2]; a value not among the entry values clears the summary.
     * Returning true lets the new value be saved.
     */
    public static final Preference.OnPreferenceChangeListener ON_PREFERENCE_CHANGE = (preference, value) -> {
        String stringValue = value.toString();
        if (!(preference instanceof ListPreference)) {
            Assert.fail();
        }
        ListPreference listPreference = (ListPreference) preference;
        int index = listPreference.findIndexOfValue(stringValue);
        preference.setSummary(
            (index >= 0) ? listPreference.getEntries()[index] : null
        );
        return true;
    };

    public static void bindSummary(Preference preference) {
        preference.setOnPreferenceChangeListener(ON_PREFERENCE_CHANGE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(preference.getContext());
        // Runs the listener once with the stored value so the summary is filled in when the screen
        // opens, not only after the first change. A missing key passes an empty string.
        preference.getOnPreferenceChangeListener().onPreferenceChange(
            preference,
            prefs.getString(preference.getKey(), "")
        );
    }

    public static RenderSettings loadFlavourSettings(Context context,
                                                     FlavourConfig config,
                                                     boolean raw) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean adaptive = prefs.getBoolean("animate_adaptive_checkbox", true);
        // parseInt throws NumberFormatException if a non-numeric string was stored under one of
        // the list keys.
        int precision = Integer.parseInt(prefs.getString("animate_speed_list", "2"));
        boolean enableClip = prefs.getBoolean("timer_show_checkbox", true);
        boolean enableDebug = prefs.getBoolean("navigate_twin_checkbox", false);
        int fadekind = Integer.parseInt(prefs.getString("sticker_size_list", "1"));
        int scalekind = Integer.parseInt(prefs.getString("numbers_size_list", "1"));

        RenderSettings settings = new RenderSettings(config.genus, config.variant);
        settings.autoFit = adaptive;
        // Clamped to 0..4: a stored "7" gives 4, and "-1" gives 0.
        settings.precision = Math.max(0, Math.min(4, precision));
        settings.animated = enableClip;
        settings.dirty = false;

        // The two size lists store level numbers, which RenderSettings converts into friction and
        // damping.
        settings.friction = RenderSettings.fadeForLevel(fadekind);
        settings.damping = RenderSettings.scaleForLevel(scalekind);
        // The single timer_show_checkbox value drives animated, clipped and snapping together.
        settings.clipped = enableClip;
        settings.snapping = enableClip;
        settings.debug = enableDebug;
        settings.locked = raw;
        return settings;
    }

    public static void resetFlavourDefaults(Context context) {
        // commit writes synchronously, so the defaults are stored before this method returns.
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean("animate_adaptive_checkbox", true)
            .putString("animate_speed_list", "2")
            .putBoolean("timer_show_checkbox", true)
            .putBoolean("navigate_twin_checkbox", false)
            .putString("sticker_size_list", "1")
            .putString("numbers_size_list", "1")
            .commit();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int resource = R.xml.preference_flavour;
        setPreferencesFromResource(resource, rootKey);

        SettingsActivity activity = (SettingsActivity) getActivity();
        boolean accessible = Prefs.isAccessible(activity);
        Preference animate_checkbox = findPreference("animate_adaptive_checkbox");
        Preference animate_list = findPreference("animate_speed_list");
        Preference clip_checkbox = findPreference("timer_show_checkbox");
        Preference debug_checkbox = findPreference("navigate_twin_checkbox");
        Preference sticker_list = findPreference("sticker_size_list");
        Preference numbers_list = findPreference("numbers_size_list");

        Prefs.applyAccessibility(animate_checkbox, accessible);
        Prefs.applyAccessibility(animate_list, accessible);
        Prefs.applyAccessibility(clip_checkbox, accessible);
        Prefs.applyAccessibility(debug_checkbox, accessible);
        Prefs.applyAccessibility(sticker_list, accessible);
        Prefs.applyAccessibility(numbers_list, accessible);

        // Only the list preferences are bound, because the listener expects a ListPreference and
        // fails its assertion for a checkbox.
        FlavourSettingsFragment.bindSummary(
            findPreference("animate_speed_list")
        );
        FlavourSettingsFragment.bindSummary(
            findPreference("sticker_size_list")
        );
        FlavourSettingsFragment.bindSummary(
            findPreference("numbers_size_list")
        );
    }

}
