package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.regex.Pattern;

import app.board.BoardActions;
import app.board.Session;
import app.cache.PuzzleApp;
import app.util.AppVersion;
import catalog.CatalogIndex;
import optim.io.ColorPaintData;
import storage.DatabaseHelper;

/**
 * The app's links to the outside and its stored favourites: rating, sharing, the store page and
 * the privacy policy (each an intent to the store, a browser or a share sheet), and clearing the
 * favourites.
 */
public abstract class FavoritesStore {

    /** The published privacy policy. */
    static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";

    /** The video that shows the game. */
    static final String VIDEO_URL = "https://example.com/video";

    /** The address the players write to. */
    static final String EMAIL_ADDRESS = "support@example.com";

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

    public static void openVideo(Activity activity) {
        openUrl(activity, VIDEO_URL);
    }

    /** Starts a mail to the players' address. */
    public static void sendEmail(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL_ADDRESS)));
    }

    /** Opens the system page of the app, where its permissions are granted or taken back. */
    public static void openPermissions(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** Starts the purchase that removes the ads. */
    public static void openProtection(Activity activity) {
        PuzzleApp.getInstance().getPurchases().purchaseRemoveAds(activity);
    }

    /** Puts the game settings, the colour scheme and the nickname back to their defaults. */
    public static void restoreSettings(Context context) {
        FlavourSettingsFragment.resetFlavourDefaults(context);
        InverseSettingsFragment.resetInverseMode(context);
        NicknameUtils.resetNickname(context);
    }

    public static void restoreFavorites(Context context) {
        clear(context);
    }

    /** Deletes the saved game of every puzzle (files named "&lt;puzzle&gt;_NN.xml"). */
    public static void restoreGames(Context context) {
        for (String name : CatalogIndex.getNames()) {
            Pattern saved = Pattern.compile(Pattern.quote(name) + "_\\d{2,}\\.xml");
            for (String file : context.fileList()) {
                if (saved.matcher(file).matches()) {
                    context.deleteFile(file);
                }
            }
        }
    }

    /** Deletes every recorded game time. */
    public static void restoreHighscores() {
        PuzzleApp.getInstance().getDatabase().getWritableDatabase()
                .delete(DatabaseHelper.TABLE_SCORES, null, null);
    }

    /** Puts the colours and paints of every puzzle back to their defaults, and deletes their files. */
    public static void restoreThemes() {
        for (String name : CatalogIndex.getNames()) {
            PuzzleApp.getInstance().deleteSavedFile(name);
            PuzzleApp.getPuzzle(name).getGeometry().readInto(new ColorPaintData());
        }
    }

    /** Forgets which tutorials were opened. */
    public static void restoreTutorials(Context context) {
        context.deleteFile(Session.FILE_NAME);
        Session.refresh(context);
    }
}
