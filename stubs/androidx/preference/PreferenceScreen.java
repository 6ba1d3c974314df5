// Stand-in for androidx.preference.PreferenceScreen (AndroidX Preference library, not served here).
package androidx.preference;

import android.content.Context;

/**
 * The root of a preference hierarchy (or a titled group within one).
 */
public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }
}
