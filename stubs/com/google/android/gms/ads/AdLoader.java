// Stand-in for com.google.android.gms.ads.AdLoader (Play services are not served here): a small
// working replacement for loading native ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads native ads for one unit id. The stand-in's loads succeed on the main thread's next pass,
 * each with an ad that has no assets.
 */
public final class AdLoader {

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(String adUnitId, NativeAd.OnNativeAdLoadedListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(MobileAds.TAG, "native ad " + adUnitId + " loaded (empty)");
            listener.onNativeAdLoaded(new NativeAd(null, null, null, null, null));
        });
    }

    /** Builds a loader for a unit id and the listener that takes its native ads. */
    public static final class Builder {

        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            if (listener == null) {
                throw new IllegalStateException("forNativeAd must be called before build");
            }
            return new AdLoader(adUnitId, listener);
        }
    }
}
