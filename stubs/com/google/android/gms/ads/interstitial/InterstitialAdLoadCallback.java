// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback (Play services
// are not served here): a small working replacement with only the members this project calls.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Told whether an interstitial loaded. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
