/*
 * Creates one InterstitialAdHolder per ad unit id and, when asked, tries them in random order,
 * stopping at the first one that shows. When disabled, no holders are created and showRandomAd
 * returns at once.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import geom.Shuffles;

public class InterstitialGroup {
    private final InterstitialAdHolder[] holders;
    protected final AppCompatActivity activity;
    protected final boolean enabled;

    public InterstitialGroup(AppCompatActivity activity, String[] adUnitIds, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
        if (enabled) {
            int adCount = adUnitIds.length;
            this.holders = new InterstitialAdHolder[adCount];
            for (int k = 0; k < adCount; k++) {
                String adUnitId = adUnitIds[k];
                this.holders[k] = new InterstitialAdHolder(this.activity, adUnitId, this.enabled);
            }
        } else {
            this.holders = null;
        }
    }

    public void showRandomAd() {
        if (this.activity.isDestroyed()) {
            return;
        }

        if (this.holders == null) {
            return;
        }

        if (!this.enabled) {
            return;
        }

        Random rnd = new Random();

        // Try the holders in random order until one shows an ad.
        for (int i : Shuffles.sampleWithoutReplacement(rnd, this.holders.length, this.holders.length)) {
            // A holder that returns false may still have started a new load, so one call can
            // trigger loads on several holders.
            boolean shown = this.holders[i].show();
            if (shown) {
                return;
            }
        }
    }
}
