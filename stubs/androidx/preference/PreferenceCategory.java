// Stand-in for androidx.preference.PreferenceCategory (AndroidX Preference library, not served
// here).
package androidx.preference;

import android.content.Context;

/**
 * A titled group of preferences.
 */
public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context) {
        super(context);
    }
}
