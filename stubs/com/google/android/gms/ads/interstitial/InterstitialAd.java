// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Play services are not
// served here): a small working replacement with only the members this project calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenAds;

/**
 * A full-screen ad. The stand-in's loads succeed on the main thread's next pass; showing one draws
 * nothing: it is shown at once and dismissed on the main thread's next pass.
 */
public final class InterstitialAd {

    private final FullScreenAds.Ad ad;

    private InterstitialAd(String adUnitId) {
        this.ad = new FullScreenAds.Ad("interstitial " + adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new NullPointerException("Context, ad unit ID, request and callback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.callback = callback;
    }

    public void show(Activity activity) {
        ad.show(null);
    }
}
