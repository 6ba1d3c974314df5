package app.tracking;

import android.app.Activity;
import android.util.Log;

/**
 * Usage tracking. Stand-in for an analytics service: each started session is written to the log.
 */
public abstract class Tracker {

    static final String TAG = "Tracker";

    /** Records that a session of the app started on this screen. */
    public static void start(Activity activity) {
        Log.i(TAG, "session started on " + activity.getClass().getSimpleName());
    }
}
