/*
 * Preloads a rewarded interstitial and plays it only after the user accepts an offer dialog
 * showing the reward amount and type. showOrReload opens that dialog when an ad is held, presentAd
 * plays the ad once the user confirms, and the earned amount is added as "New Game" credits
 * through the app's ad manager and reported in a toast. A failed load retries after three seconds,
 * and a new load is requested after the ad is dismissed or fails to show.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Locale;

import app.cache.PuzzleApp;

public class RewardedInterstitialHolder {
    private final Context context;
    private final String adUnitId;
    private final boolean enabled;

    private RewardedInterstitialAd rewardedAd = null;
    /**
     * Works like the load timestamp in InterstitialAdHolder: -1 until the first call, then set on
     * every loadAd call that passes the enabled check.
     */
    private long lastLoadTime = -1;

    public RewardedInterstitialHolder(Context context, String adUnitId, boolean enabled) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.enabled = enabled;
        if (this.enabled) {
            this.loadAd();
        }
    }

    private void grantCredits(int credits) {
        PuzzleApp.getInstance().getAdManager().addCredits(this.context, credits);
        // The toast shows the new total, not the amount just earned; for example, holding 2
        // credits and earning 3 shows 5.
        int totalCredits = PuzzleApp.getInstance().getAdManager().getCredits();
        String message = String.format(Locale.US, "You have %d \"New Game\" credits.", totalCredits);
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    private void showRewardDialog(final AppCompatActivity activity, int credits, String type) {
        AdDialogFragment dialog = AdDialogFragment.create(credits, type);
        dialog.setListener(new AdDialogFragment.Listener() {
            @Override
            public void onConfirm() {
                presentAd(activity);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(activity.getSupportFragmentManager(), "AdDialogFragment");
    }

    private void onRewardEarned(RewardItem rewardItem) {
        int credits = rewardItem.getAmount();
        this.grantCredits(credits);
    }

    private void loadAd() {
        if (!this.enabled) {
            return;
        }

        final String adUnitId = this.adUnitId;
        // A main-looper handler makes the delayed retry run on the main thread, whatever thread
        // the failure callback arrives on.
        Handler handler = new Handler(Looper.getMainLooper());
        // No request is made while an ad is already held, but lastLoadTime is still refreshed
        // below.
        if (this.rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            final RewardedInterstitialAdLoadCallback self = new RewardedInterstitialAdLoadCallback() {
                private void reload() {
                    loadAd();
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;
                    // Retry after a short delay.
                    handler.postDelayed(() -> this.reload(), 3000);
                }
            };
            RewardedInterstitialAd.load(this.context, adUnitId, adRequest, self);
        }

        this.lastLoadTime = System.currentTimeMillis();
    }

    public boolean isAdReady() {
        return this.rewardedAd != null;
    }

    public void showOrReload(AppCompatActivity activity) {
        if (!this.enabled) {
            return;
        }

        long elapsedMillis = System.currentTimeMillis() - this.lastLoadTime;
        // This uses the same sixty-second rule as InterstitialAdHolder.show, based on
        // lastLoadTime.
        if (this.rewardedAd == null && elapsedMillis / 1000.0 > 60.0) {
            this.loadAd();
            return;
        }

        RewardedInterstitialAd ad = this.rewardedAd;
        if (ad == null) {
            return;
        }

        // The reward is read from the loaded ad so the offer dialog can show the amount and type
        // before the user watches.
        RewardItem rewardItem = this.rewardedAd.getRewardItem();
        int credits = rewardItem.getAmount();
        String type = rewardItem.getType();
        this.showRewardDialog(activity, credits, type);
    }

    public void presentAd(AppCompatActivity activity) {
        RewardedInterstitialAd ad = this.rewardedAd;
        if (ad == null) {
            return;
        }

        // A new callback is attached on each presentation. Credits are not granted here but
        // through the reward listener passed to show.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                rewardedAd = null;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                rewardedAd = null;
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });

        this.rewardedAd.show(activity, rewardItem -> this.onRewardEarned(rewardItem));
    }
}
