// Stand-in for androidx.preference.EditTextPreference (AndroidX Preference library, not served
// here).
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A text setting stored as a string; a click opens a dialog to edit it.
 */
public class EditTextPreference extends Preference {
    private String text;

    public EditTextPreference(Context context) {
        super(context);
    }

    @Override
    void inflate(AttributeSet attrs) {
        super.inflate(attrs);
        CharSequence defaultValue = text(attrs, "defaultValue");
        text = getSharedPreferences().getString(getKey(), null);
        if (text == null && defaultValue != null) {
            text = defaultValue.toString();
            getSharedPreferences().edit().putString(getKey(), text).apply();
        }
    }

    /** The edited text is stored on OK when the change listener lets it through. */
    @Override
    void onClick() {
        EditText edit = new EditText(getContext());
        edit.setText(text);
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setView(edit)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String newText = edit.getText().toString();
                    if (callChangeListener(newText)) {
                        text = newText;
                        getSharedPreferences().edit().putString(getKey(), newText).apply();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
