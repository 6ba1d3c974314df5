// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase is not served here): a
// small working replacement with only the members this project calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

/** The app's analytics. The stand-in sends nothing anywhere. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /** The one instance of the app, made on the first call. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
            Log.i("FirebaseAnalytics", "analytics started for " + context.getPackageName());
        }
        return instance;
    }
}
