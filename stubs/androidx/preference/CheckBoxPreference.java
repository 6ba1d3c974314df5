// Stand-in for androidx.preference.CheckBoxPreference (AndroidX Preference library, not served
// here).
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/**
 * An on/off setting stored as a boolean, shown with a check box; a click flips it.
 */
public class CheckBoxPreference extends Preference {
    private boolean checked;

    public CheckBoxPreference(Context context) {
        super(context);
    }

    @Override
    void inflate(AttributeSet attrs) {
        super.inflate(attrs);
        if (getSharedPreferences().contains(getKey())) {
            checked = getSharedPreferences().getBoolean(getKey(), false);
            return;
        }
        int resId = attrs.getAttributeResourceValue(ANDROID_NS, "defaultValue", 0);
        String literal = attrs.getAttributeValue(ANDROID_NS, "defaultValue");
        if (resId == 0 && literal == null) {
            return;
        }
        checked = resId != 0 ? getContext().getResources().getBoolean(resId) : Boolean.parseBoolean(literal);
        getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
    }

    /** The new state is stored when the change listener lets it through. */
    @Override
    void onClick() {
        boolean newValue = !checked;
        if (callChangeListener(newValue)) {
            checked = newValue;
            getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
            notifyChanged();
        }
    }

    @Override
    View onCreateWidget(Context context) {
        CheckBox box = new CheckBox(context);
        box.setClickable(false);
        box.setFocusable(false);
        return box;
    }

    @Override
    void onBindWidget(View widget) {
        ((CheckBox) widget).setChecked(checked);
    }
}
