// Stand-in for com.google.android.gms.ads.AdView (Play services are not served here): a small
// working replacement with only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * A banner. The stand-in shows no ad: it is an empty view that takes the banner's height once its
 * size is set, and it logs what it is asked to do.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner; the size and the unit id must be set first. */
    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        Log.i(MobileAds.TAG, "banner " + adUnitId + " loaded (" + adSize.getWidth() + "x" + adSize.getHeight() + " dp, empty)");
    }

    public void pause() {
        Log.i(MobileAds.TAG, "banner " + adUnitId + " paused");
    }

    public void resume() {
        Log.i(MobileAds.TAG, "banner " + adUnitId + " resumed");
    }

    public void destroy() {
        removeAllViews();
        Log.i(MobileAds.TAG, "banner " + adUnitId + " destroyed");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension(resolveSize(Math.round(adSize.getWidth() * density), widthMeasureSpec),
                    resolveSize(Math.round(adSize.getHeight() * density), heightMeasureSpec));
        }
    }
}
