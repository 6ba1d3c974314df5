// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Play services are not served
// here): a small working replacement with only the members this project calls.
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad shows, fails to show or is dismissed. Each method does nothing
 * unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
