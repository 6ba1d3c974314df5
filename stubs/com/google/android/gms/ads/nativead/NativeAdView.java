// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Play services are not served
// here): a small working replacement with only the members this project calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The frame of a native ad: the app registers the views that show each asset, fills them, and
 * then hands over the ad.
 */
public class NativeAdView extends FrameLayout {

    private final Map<String, View> assets = new HashMap<>();

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        assets.put("media", view);
    }

    public void setHeadlineView(View view) {
        assets.put("headline", view);
    }

    public View getHeadlineView() {
        return assets.get("headline");
    }

    public void setBodyView(View view) {
        assets.put("body", view);
    }

    public View getBodyView() {
        return assets.get("body");
    }

    public void setCallToActionView(View view) {
        assets.put("callToAction", view);
    }

    public View getCallToActionView() {
        return assets.get("callToAction");
    }

    public void setIconView(View view) {
        assets.put("icon", view);
    }

    public void setPriceView(View view) {
        assets.put("price", view);
    }

    public View getPriceView() {
        return assets.get("price");
    }

    public void setStarRatingView(View view) {
        assets.put("starRating", view);
    }

    public void setStoreView(View view) {
        assets.put("store", view);
    }

    public View getStoreView() {
        return assets.get("store");
    }

    public void setAdvertiserView(View view) {
        assets.put("advertiser", view);
    }

    /**
     * Hands over the ad whose assets the registered views now show. The stand-in counts no
     * impressions or clicks, so it only logs the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
        Log.i("Ads", "native ad shown: " + (nativeAd.getHeadline() == null ? "(no assets)" : nativeAd.getHeadline()));
    }
}
