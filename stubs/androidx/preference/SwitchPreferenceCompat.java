// Stand-in for androidx.preference.SwitchPreferenceCompat (AndroidX Preference library, not served
// here).
package androidx.preference;

import android.content.Context;

/**
 * An on/off setting stored as a boolean; it behaves as a {@link CheckBoxPreference}.
 */
public class SwitchPreferenceCompat extends CheckBoxPreference {
    public SwitchPreferenceCompat(Context context) {
        super(context);
    }
}
