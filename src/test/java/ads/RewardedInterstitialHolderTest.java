/*
 * Runs the rewarded-ad offer through the app singleton on Robolectric's paused main looper. Each
 * registerAds call shows an offer dialog. Its negative button leaves the credits at zero and the
 * ad still ready, while its positive button adds one credit and a ready ad follows. The main
 * looper is idled after each step, so the dialog and any work posted after a click have run before
 * the next assertion.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.PuzzleApp;

/** The rewarded ad that a screen offers through PuzzleApp.registerAds. */
@RunWith(RobolectricTestRunner.class)
public class RewardedInterstitialHolderTest {

    /**
     * Runs every task queued on the paused main looper. Without this, the dialog that registerAds
     * posts, and what a button click posts, would not have happened yet.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAdIsOfferedFirstAndOnlyAConfirmedAdEarnsItsCredit() {
        PuzzleApp app = PuzzleApp.getInstance();
        idle();
        // An ad must already be loaded before any screen registers, or no offer would be shown.
        assertTrue(app.isAdReady());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        app.registerAds(activity);
        idle();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch an ad to earn 1 credit?", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Declined: nothing is earned, and the ad stays for the next offer.
        assertEquals(0, app.getAdManager().getCredits());
        assertTrue(app.isAdReady());

        app.registerAds(activity);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, app.getAdManager().getCredits());
        // The watched ad is replaced by a new one.
        assertTrue(app.isAdReady());
    }
}
