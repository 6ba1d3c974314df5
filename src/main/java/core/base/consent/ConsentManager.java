package core.base.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.cache.PuzzleApp;

/**
 * The player's answer to the consent page: personalised ads, non-personalised ads, or no ads
 * (bought), and the partners that receive data. The answer is kept in the preferences file
 * {@link #FILE_NAME} of the context that the page attaches.
 */
public class ConsentManager {

    /** Preferences file of the answer. */
    public static final String FILE_NAME = "consent";

    private static final String KEY_CHOICE = "choice";
    private static final String KEY_PENDING = "pending";

    private static final int PERSONALIZED = 1;
    private static final int NON_PERSONALIZED = 2;

    /** A partner that receives data, and its privacy policy. */
    public static class Partner {
        public final String name;
        public final String policyUrl;

        public Partner(final String name, final String policyUrl) {
            this.name = name;
            this.policyUrl = policyUrl;
        }
    }

    private SharedPreferences prefs;

    /**
     * Reads and keeps the answer in the preferences of this context's application.
     * @param context The consent page, or any context of the application.
     */
    public void attach(final Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Records whether the consent page still has to be answered. */
    public void setPending(final boolean pending) {
        prefs.edit().putBoolean(KEY_PENDING, pending).apply();
    }

    /** Chooses personalised ads. */
    public void acceptPersonalized(final Context context) {
        choose(context, PERSONALIZED);
    }

    /** Chooses non-personalised ads. */
    public void acceptNonPersonalized(final Context context) {
        choose(context, NON_PERSONALIZED);
    }

    private void choose(final Context context, final int choice) {
        attach(context);
        prefs.edit().putInt(KEY_CHOICE, choice).putBoolean(KEY_PENDING, false).apply();
    }

    public boolean isPersonalized() {
        return prefs.getInt(KEY_CHOICE, 0) == PERSONALIZED;
    }

    public boolean isNonPersonalized() {
        return prefs.getInt(KEY_CHOICE, 0) == NON_PERSONALIZED;
    }

    /** Whether the player has bought the removal of ads. */
    public boolean isAdFree() {
        return !PuzzleApp.getInstance().getAdManager().canRemoveAds();
    }

    /** Whether the player has answered: chosen a kind of ads, or bought their removal. */
    public boolean isDecided() {
        return isPersonalized() || isNonPersonalized() || isAdFree();
    }

    /** The partners whose services the app uses: the ads and the analytics of Google. */
    public List<Partner> partners() {
        final List<Partner> partners = new ArrayList<>();
        partners.add(new Partner("Google AdMob", "https://policies.google.com/technologies/ads"));
        partners.add(new Partner("Google Analytics for Firebase", "https://firebase.google.com/support/privacy"));
        return partners;
    }
}
