/*
 * View holder for a native ad row (view type 5). The constructor registers each asset view with
 * the NativeAdView once. bind copies the ad's text into those views, hides the price or store when
 * missing, and attaches the ad to the view last.
 */
package app.cache;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import util.Prefs;

import magic.puzzle.pro.R;

public class NativeAdViewHolder extends TypedViewHolder {

    public final CardView card;
    public final NativeAdView adView;

    /**
     * Asset views are registered here so bind can get them back through the getters. The casts in
     * bind require the layout to use TextViews for headline, body, price and store, and a Button
     * for the call to action.
     */
    public NativeAdViewHolder(View itemView) {
        super(itemView, 5);

        card = itemView.findViewById(R.id.native_ad_card_view);
        adView = itemView.findViewById(R.id.native_ad_view);

        // Set asset views on the native ad view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.native_ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_headline));
        adView.setBodyView(adView.findViewById(R.id.native_ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.native_ad_icon));
        adView.setPriceView(adView.findViewById(R.id.native_ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.native_ad_stars));
        adView.setStoreView(adView.findViewById(R.id.native_ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.native_ad_advertiser));
    }

    /**
     * A null ad returns at once and leaves the previous ad and its text in place. setNativeAd runs
     * only after every asset view has been filled.
     */
    public void bind(NativeAd nativeAd, boolean isDark) {

        if (nativeAd == null) {
            return;
        }

        card.setCardBackgroundColor(Prefs.backgroundFor(isDark));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());

        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Price and store may be missing, so their views are hidden when absent.
        if (nativeAd.getPrice() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so rows with and without a price
            // lay out the same way.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // This method call assigns the native ad to the native ad view.
        adView.setNativeAd(nativeAd);
    }
}
