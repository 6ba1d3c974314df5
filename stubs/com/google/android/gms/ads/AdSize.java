// Stand-in for com.google.android.gms.ads.AdSize (Play services are not served here): a small
// working replacement with only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

/** The size of a banner, in dp. */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner as wide as given (in dp): the standard 320x50 banner scaled to
     * the width, between 50 and 90 dp high, and no higher than a sixth of the screen in the
     * current orientation.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int height = Math.min(90, Math.round(width * 50f / 320f));
        if (screenHeight > 0) {
            height = Math.min(height, screenHeight / 6);
        }
        return new AdSize(width, Math.max(50, height));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
