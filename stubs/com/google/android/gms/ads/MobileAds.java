// Stand-in for com.google.android.gms.ads.MobileAds (Play services are not served here): a small
// working replacement with only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** The ads SDK's settings. The stand-in needs no start-up, so initializing only records it. */
public final class MobileAds {

    static final String TAG = "Ads";

    private static boolean initialized;
    private static float appVolume = 1f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
        Log.i(TAG, "ads initialized for " + context.getPackageName());
    }

    /** The volume of ads' sound relative to the app's, from 0 (muted) to 1. */
    public static void setAppVolume(float volume) {
        if (volume < 0f || volume > 1f) {
            throw new IllegalArgumentException("The app volume must be a value between 0 and 1 inclusive.");
        }
        appVolume = volume;
    }

    /** How a full-screen ad would be played now, for the stand-in's log. */
    static String playback() {
        return (initialized ? "" : "before initialize, ") + "at volume " + appVolume;
    }
}
