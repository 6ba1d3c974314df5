// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (Play
// services are not served here): a small working replacement with only the members this project
// calls.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A full-screen ad that rewards the user who watches it. The stand-in's loads succeed on the main
 * thread's next pass; showing one draws nothing: it is shown at once, and on the main thread's
 * next pass it hands its reward, one credit, to the listener and is dismissed.
 */
public final class RewardedInterstitialAd {

    private final FullScreenAds.Ad ad;
    private final RewardItem rewardItem = new FullScreenAds.Reward(1, "credit");

    private RewardedInterstitialAd(String adUnitId) {
        this.ad = new FullScreenAds.Ad("rewarded interstitial " + adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new NullPointerException("Context, ad unit ID, request and callback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedInterstitialAd(adUnitId)));
    }

    /** The reward that watching this ad earns. */
    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        ad.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        ad.show(() -> listener.onUserEarnedReward(rewardItem));
    }
}
