package app.board;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.cache.MainActivity;

import util.Prefs;

/**
 * The ads side of the app. The application's instance holds the paid state (handed on by the
 * purchases) and the "New Game" credits, which are earned only through rewarded ads and spent one
 * a game. The main screen's own instance loads the native ads shown among the gallery rows.
 */
public class AdManager {

    private static final String KEY_CREDITS = "new_game_credits";

    private final String[] nativeAdUnits;
    private final boolean showAds;
    private final ArrayList<NativeAd> nativeAds = new ArrayList<>();
    private Context context;
    private boolean paid;
    private boolean requested;

    /** The application's instance; init gives it its context. */
    public AdManager() {
        this(new String[0], true);
    }

    /** An instance loading native ads from the given ad units, when showAds is true. */
    public AdManager(String[] nativeAdUnits, boolean showAds) {
        this.nativeAdUnits = nativeAdUnits;
        this.showAds = showAds;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isPaid() {
        return paid;
    }

    /** Ads are shown unless they were turned off for this instance or the user has paid. */
    public boolean isEnabled() {
        return showAds && !paid;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public boolean shouldShowAds() {
        return isEnabled();
    }

    public boolean shouldHideAds() {
        return !isEnabled();
    }

    /** Removing the ads can still be bought while the user has not paid. */
    public boolean canRemoveAds() {
        return !paid;
    }

    public int getCredits() {
        return Prefs.preferences(context).getInt(KEY_CREDITS, 0);
    }

    /** Adds credits earned by watching a rewarded ad. */
    public void addCredits(Context context, int credits) {
        Prefs.preferences(context).edit().putInt(KEY_CREDITS, getCredits() + credits).apply();
    }

    /** Spends one credit; none is spent when there is none. */
    public void consumeCredit(Context context) {
        int credits = getCredits();
        if (credits > 0) {
            Prefs.preferences(context).edit().putInt(KEY_CREDITS, credits - 1).apply();
        }
    }

    /** The native ad loaded at that index, or null while there is none. */
    public NativeAd getAd(int index) {
        return index >= 0 && index < nativeAds.size() ? nativeAds.get(index) : null;
    }

    /**
     * Requests the native ads once, one per ad unit, while ads are enabled; each ad that arrives
     * is added to the gallery.
     */
    public void show(MainActivity activity) {
        if (requested || !isEnabled()) {
            return;
        }
        requested = true;
        for (String unit : nativeAdUnits) {
            AdLoader loader = new AdLoader.Builder(activity, unit)
                    .forNativeAd(ad -> {
                        nativeAds.add(ad);
                        activity.refreshGallery(false);
                    })
                    .build();
            loader.loadAd(new AdRequest.Builder().build());
        }
    }

    /** Lets go of the loaded native ads. */
    public void destroy() {
        nativeAds.clear();
        requested = false;
    }
}
