// Stand-in for androidx.preference.PreferenceFragmentCompat (AndroidX Preference library, not
// served here).
package androidx.preference;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows a list of preferences built from a preference XML by
 * {@link #onCreatePreferences}, which runs when the fragment is created.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    /** Argument naming the PreferenceScreen of the XML to show instead of its root. */
    private static final String ARG_PREFERENCE_ROOT = "androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT";

    private PreferenceScreen screen;

    /** Builds the preferences, for example with {@link #setPreferencesFromResource}. */
    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        onCreatePreferences(savedInstanceState, args == null ? null : args.getString(ARG_PREFERENCE_ROOT));
    }

    /**
     * Builds the preferences of the XML; with a root key, only the PreferenceScreen of that key
     * and what it holds.
     */
    public void setPreferencesFromResource(int preferencesResId, String key) {
        PreferenceScreen root = PreferenceManager.inflate(requireActivity(), preferencesResId);
        if (key != null) {
            Preference sub = root.find(key);
            if (!(sub instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + key
                        + " is not a PreferenceScreen");
            }
            root = (PreferenceScreen) sub;
        }
        screen = root;
    }

    /** The preference with the key, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        return screen == null ? null : (T) screen.find(key);
    }

    /** A scrolling list with a row for each preference. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        if (screen != null) {
            screen.addChildRows(list);
        }
        return scroll;
    }
}
