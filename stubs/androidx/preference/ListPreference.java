// Stand-in for androidx.preference.ListPreference (AndroidX Preference library, not served here).
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

/**
 * A choice among entries (android:entries, shown) and their values (android:entryValues,
 * stored as a string). A click opens a dialog of the entries.
 */
public class ListPreference extends Preference {
    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        super(context);
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    /** The index of the value among the entry values, or -1. */
    public int findIndexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = entryValues.length - 1; i >= 0; i--) {
                if (value.contentEquals(entryValues[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    void inflate(AttributeSet attrs) {
        super.inflate(attrs);
        entries = array(attrs, "entries");
        entryValues = array(attrs, "entryValues");
        CharSequence defaultValue = text(attrs, "defaultValue");
        String stored = getSharedPreferences().getString(getKey(), null);
        if (stored == null && defaultValue != null) {
            stored = defaultValue.toString();
            getSharedPreferences().edit().putString(getKey(), stored).apply();
        }
        value = stored;
    }

    private CharSequence[] array(AttributeSet attrs, String name) {
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return resId == 0 ? null : getContext().getResources().getTextArray(resId);
    }

    /** Shows the entries with the current one checked; a pick that passes the listener is stored. */
    @Override
    void onClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
                    dialog.dismiss();
                    String picked = entryValues[which].toString();
                    if (callChangeListener(picked)) {
                        value = picked;
                        getSharedPreferences().edit().putString(getKey(), picked).apply();
                        notifyChanged();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
