package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import util.Prefs;

/**
 * The app version that last ran, kept in the preferences, and the version running now.
 */
public abstract class AppVersion {

    private static final String KEY = "app_version";

    /** The stored version; 0 when none was stored. */
    public static int read(Context context) {
        return Prefs.preferences(context).getInt(KEY, 0);
    }

    /** Stores the running version. */
    public static void store(Context context) {
        Prefs.preferences(context).edit().putInt(KEY, current(context)).apply();
    }

    public static int current(Context context) {
        try {
            return (int) context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
