package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.board.BoardActions;
import app.cache.PuzzleApp;
import app.util.AppVersion;

/**
 * The app's links to the outside and its stored favourites: rating, sharing, the store page and
 * the privacy policy (each an intent to the store, a browser or a share sheet), and clearing the
 * favourites.
 */
public abstract class FavoritesStore {

    /** The published privacy policy. */
    static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";

    static String storeUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Marks a fresh install (no stored version) with the running version, so that only a version
     * stored by an older install counts as old; readAgain stores it in any case.
     */
    public static void init(Context context, boolean readAgain) {
        if (readAgain || AppVersion.read(context) == 0) {
            AppVersion.store(context);
        }
    }

    /** Records that this version now runs. */
    public static void handleNewerVersion(Context context) {
        AppVersion.store(context);
    }

    /** Opens the app's page in the store app, or in a browser when there is no store app. */
    public static void rate(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openStore(activity);
        }
    }

    public static void rateApp(Activity activity) {
        rate(activity);
    }

    /** Offers the app's store link through the share sheet. */
    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, storeUrl(activity));
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void shareApp(Activity activity) {
        share(activity);
    }

    /** Opens the app's store page in a browser. */
    public static void openStore(Activity activity) {
        openUrl(activity, storeUrl(activity));
    }

    public static void openPrivacyPolicy(Activity activity) {
        openUrl(activity, PRIVACY_POLICY_URL);
    }

    /** Takes every puzzle off the favourites, and saves that. */
    public static void clear(Context context) {
        PuzzleApp app = PuzzleApp.getInstance();
        app.getSettings().entries.clear();
        BoardActions.refreshBoard(context, app.getBoard(), app.getSettings());
    }

    private static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
