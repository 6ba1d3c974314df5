// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Play services are not served here):
// a small working replacement with only the members this project calls.
package com.google.android.gms.ads.nativead;

/**
 * An ad whose assets the app lays out itself. The stand-in's ads come from
 * {@link com.google.android.gms.ads.AdLoader} without assets, so each asset is null: the app's
 * views stay empty.
 */
public final class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String price;
    private final String store;

    public NativeAd(String headline, String body, String callToAction, String price, String store) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The app's price, or null when the ad has none. */
    public String getPrice() {
        return price;
    }

    /** The store the app is sold in, or null when the ad has none. */
    public String getStore() {
        return store;
    }

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
