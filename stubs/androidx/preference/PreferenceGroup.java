// Stand-in for androidx.preference.PreferenceGroup (AndroidX Preference library, not served here).
package androidx.preference;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A preference that holds others: its row heads the rows of its children.
 */
public abstract class PreferenceGroup extends Preference {
    private final ArrayList<Preference> children = new ArrayList<>();

    PreferenceGroup(Context context) {
        super(context);
    }

    void addPreference(Preference preference) {
        children.add(preference);
    }

    /** The preference with the key among the children and their children, or null. */
    Preference find(CharSequence key) {
        for (Preference child : children) {
            if (key.toString().equals(child.getKey())) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).find(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    void addRows(ViewGroup list) {
        super.addRows(list);
        addChildRows(list);
    }

    void addChildRows(ViewGroup list) {
        for (Preference child : children) {
            child.addRows(list);
        }
    }
}
