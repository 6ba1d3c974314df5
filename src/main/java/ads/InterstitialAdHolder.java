/*
 * Keeps one interstitial preloaded for a single ad unit and shows it on demand. The constructor
 * starts the first load when enabled. The load callback stores the ad asynchronously, so show
 * returns false until that callback has run. After an ad shows or fails to show, the shared
 * ContentCallback clears it and requests the next one. While no ad is held, a new request is made
 * only once more than sixty seconds have passed since the last one, so repeated show calls do not
 * stack requests.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdHolder {
    private final AppCompatActivity activity;
    private final String adUnitId;
    private final boolean enabled;
    private final FullScreenContentCallback callback;

    private InterstitialAd ad = null;
    /**
     * Holds -1 until the first request is issued; it records when a request was sent, not when it
     * finished.
     */
    private long loadTimeMillis = -1;

    public InterstitialAdHolder(AppCompatActivity activity, String adUnitId, boolean enabled) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        this.callback = new ContentCallback(this);
        if (enabled) {
            this.loadAd();
        }
    }

    private void loadAd() {
        // The load is given the activity as its context, so no request is made for an activity
        // that is finishing or already destroyed.
        if (this.activity.isFinishing()) {
            return;
        }

        if (this.activity.isDestroyed()) {
            return;
        }

        if (!this.enabled) {
            return;
        }

        final String adUnitId = this.adUnitId;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this.activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ad = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ad = null;
            }
        });
        this.loadTimeMillis = System.currentTimeMillis();
    }

    public boolean show() {
        if (this.activity.isDestroyed()) {
            return false;
        }

        if (!this.enabled) {
            return false;
        }

        long elapsedMillis = System.currentTimeMillis() - this.loadTimeMillis;
        // Example: a request sent at t=0 failed. A show call at t=30 s returns false without
        // reloading, and a call at t=61 s issues a new request. If no request was ever sent, the
        // -1 start value makes the elapsed time huge, so the first call reloads.
        if (this.ad == null && elapsedMillis / 1000.0 > 60.0) {
            this.loadAd();
            return false;
        }

        InterstitialAd ad = this.ad;
        if (ad == null) {
            return false;
        }

        // The callback is attached before showing so that the shown and failed-to-show events
        // reach ContentCallback and start the next load.
        ad.setFullScreenContentCallback(this.callback);
        try {
            this.ad.show(this.activity);
            return true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            this.loadAd();
        }

        return false;
    }

    /**
     * A static nested class that works on its owner through an explicit reference. Dismissal needs
     * no work because the ad is already cleared and replaced once it has shown.
     */
    private static class ContentCallback extends FullScreenContentCallback {
        private final InterstitialAdHolder owner;

        public ContentCallback(InterstitialAdHolder owner) {
            this.owner = owner;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            owner.ad = null;
            owner.loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            owner.ad = null;
            owner.loadAd();
        }
    }
}
