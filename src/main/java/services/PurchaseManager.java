package services;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;

import app.board.AdManager;
import puzzle.shape.SubscriptionIds;
import util.Prefs;

/**
 * The purchases of the app, as the store reports them. Stand-in for the store's billing service:
 * no store answers here, so nothing is ever owned and the app stays unpaid; only a test's own call
 * to {@link #setOwnedForTest} makes a product owned.
 */
public class PurchaseManager {

    private final Context context;
    private final AdManager adManager;
    /** The products the store reports as owned. */
    private final HashSet<String> owned = new HashSet<>();
    private boolean premium;

    public PurchaseManager(Context context, AdManager adManager) {
        this.context = context;
        this.adManager = adManager;
    }

    /** Asks the store which products are owned: paid while one of them is a subscription. */
    public void refresh() {
        premium = false;
        for (String product : owned) {
            premium |= SubscriptionIds.subscriptionIds.contains(product);
        }
    }

    /** Hands the paid state on to the ads and the stored settings. */
    public void update() {
        adManager.setPaid(premium);
        Prefs.setPremium(context, premium);
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Starts the purchase that removes the ads. The store stand-in completes no purchase, so the
     * state is only read again.
     */
    public void purchaseRemoveAds(Activity activity) {
        refresh();
        update();
    }

    /** For tests: makes the store report a product as owned. */
    public void setOwnedForTest(String product) {
        owned.add(product);
    }
}
