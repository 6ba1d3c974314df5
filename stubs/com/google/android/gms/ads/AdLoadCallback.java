// Stand-in for com.google.android.gms.ads.AdLoadCallback (Play services are not served here): a
// small working replacement with only the members this project calls.
package com.google.android.gms.ads;

/** Told, on the main thread, whether an ad of type {@code AdT} loaded. */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
