// Stand-in for androidx.preference.PreferenceManager (AndroidX Preference library, not served
// here).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Where preferences are stored, and how a preference XML becomes preferences.
 */
public final class PreferenceManager {
    private static final String PACKAGE = "androidx.preference.";

    private PreferenceManager() {
    }

    /** The app's default preferences: the file "&lt;package&gt;_preferences". */
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    /** Builds the preferences of the XML, whose root is a PreferenceScreen. */
    static PreferenceScreen inflate(Context context, int xmlResId) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        PreferenceScreen root = null;
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                    continue;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                Preference preference = create(context, parser.getName());
                preference.inflate(parser);
                if (open.isEmpty()) {
                    if (!(preference instanceof PreferenceScreen)) {
                        throw new InflateException(parser.getPositionDescription()
                                + ": the root must be a PreferenceScreen");
                    }
                    root = (PreferenceScreen) preference;
                } else if (open.peek() instanceof PreferenceGroup) {
                    ((PreferenceGroup) open.peek()).addPreference(preference);
                } else {
                    throw new InflateException(parser.getPositionDescription()
                            + ": " + parser.getName() + " inside a preference that is no group");
                }
                open.push(preference);
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException("Cannot read preference XML: " + e.getMessage(), e);
        }
        return root;
    }

    private static Preference create(Context context, String tag) {
        String name = tag.startsWith(PACKAGE) ? tag.substring(PACKAGE.length()) : tag;
        switch (name) {
            case "PreferenceScreen":
                return new PreferenceScreen(context);
            case "PreferenceCategory":
                return new PreferenceCategory(context);
            case "Preference":
                return new Preference(context);
            case "ListPreference":
                return new ListPreference(context);
            case "CheckBoxPreference":
                return new CheckBoxPreference(context);
            case "SwitchPreferenceCompat":
                return new SwitchPreferenceCompat(context);
            case "EditTextPreference":
                return new EditTextPreference(context);
            // Only these seven kinds are known in this stub, so any other tag throws, including
            // the full class name of a custom Preference subclass; the AndroidX inflater creates
            // such classes by name through reflection.
            default:
                throw new InflateException("Unknown preference tag " + tag);
        }
    }
}
