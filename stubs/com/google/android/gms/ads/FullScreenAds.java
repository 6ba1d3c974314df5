// Part of the stand-in for Play services' ads (not served here): what the stand-in's full-screen
// ads share. Not a class of the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;

/** The showing of the stand-in's full-screen ads, and their reward. */
public final class FullScreenAds {

    private FullScreenAds() {
    }

    /** A full-screen ad that can be shown once, with the callback that is told about it. */
    public static final class Ad {

        private final String name;
        private boolean shown;
        public FullScreenContentCallback callback;

        public Ad(String name) {
            this.name = name;
        }

        /**
         * Shows the ad, drawing nothing: the callback hears that it showed, and on the main
         * thread's next pass the reward (if any) is earned and the ad is dismissed. A second show
         * fails, as an ad shows only once.
         */
        public void show(Runnable reward) {
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            shown = true;
            Log.i(MobileAds.TAG, name + " shown " + MobileAds.playback() + " (draws nothing)");
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (reward != null) {
                    reward.run();
                }
                Log.i(MobileAds.TAG, name + " dismissed");
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }

    /** A reward: an amount of a type of item. */
    public static final class Reward implements RewardItem {

        private final int amount;
        private final String type;

        public Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
