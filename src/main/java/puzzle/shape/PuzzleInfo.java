package puzzle.shape;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Locale;

import app.cache.PuzzleApp;
import imaging.BitmapEncoder;
import magic.puzzle.pro.R;

/**
 * A class that provides information about a puzzle.
 */
public abstract class PuzzleInfo {
    /** The name of the puzzle. */
    final protected String key;

    /** The resource of the name of the puzzle. */
    final public int titleResId;

    /** The resource of the image of the puzzle. */
    final public int iconResIdPrimary;

    /** The resource of the image of the puzzle if there is more than one. */
    final public int iconResIdSecondary;

    /** The variant of the puzzle. */
    final protected int variant;

    /**
     * The key is stored as given, with its original case; variant -1 is what the default factory
     * path passes.
     */
    protected PuzzleInfo(
        final String key,
        final int variant,
        final int titleResId,
        final int iconResIdPrimary,
        final int iconResIdSecondary) {

        this.key = key;
        this.variant = variant;

        this.titleResId = titleResId;
        this.iconResIdPrimary = iconResIdPrimary;
        this.iconResIdSecondary = iconResIdSecondary;
    }

    /**
     * Encode the preview image of the puzzle as a string.
     * @param activity  The current Activity context.
     * @param isPrimary A Boolean value set true to get the primary icon, or
     *                  false to get the secondary icon.
     * @return The preview of the puzzle represented as a string.
     */
    public String encodePreview(final Activity activity, final boolean isPrimary) {
        // decodeResource returns null when the resource cannot be decoded, and that null is handed
        // to the encoder unchanged.
        Bitmap preview = BitmapFactory.decodeResource(
            activity.getResources(),
            pickIconResId(isPrimary));

        return BitmapEncoder.encode(preview);
    }

    /**
     * Chooses an icon resource identifier.
     * @param isPrimary A Boolean value set true to get the primary icon, or
     *                  false to get the secondary icon.
	 * @return A resource identifier of an icon.
     */
    public int pickIconResId(final boolean isPrimary) {
        // No check is made that the secondary id refers to an icon; both ids are returned as
        // stored.
        return isPrimary ? this.iconResIdPrimary : this.iconResIdSecondary;
    }

    /**
     * Return whether the puzzle should allow for highscores.
     * @return A Boolean value set true if high-scores apply to the puzzle.
     */
    public boolean allowsHighscores() { return true; }

    /**
     * Retrieve the text to display with the highscores.
     * @return The text to display with the highscores.
     */
    public String getHighscoresText() {
        // The number is passed as the single format argument of R.string.highscores_legacy.
        int taunt = 180;

        // Resources come from the application instance, so this needs no Activity, unlike
        // encodePreview.
        return PuzzleApp.getInstance().getResources().getString(
            R.string.highscores_legacy,
            taunt);
    }

    /**
     * Format the dimensions of a puzzle as text.
     * @param dW Width
     * @param dH Height
     * @param dL Length
     * @return A string such as "2\u00d73\u00d75".
     */
    protected String formatDimensions(final int dW, final int dH, final int dL) {
        // Locale.US keeps ASCII digits whatever the device locale; for example (2, 3, 5) gives
        // "2×3×5" with U+00D7 multiplication signs.
        return String.format(
            Locale.US,
            "%d\u00D7%d\u00D7%d",
            dW,
            dH,
            dL);
    }

    /**
     * Retrieves the name of a puzzle in the current language.
     * @param resources Current application resources.
     * @return The name of the puzzle in the current language.
     */
    public String getTitle(final Resources resources) {
        // getString throws Resources.NotFoundException if titleResId names no string resource.
        return resources.getString(this.titleResId);
    }

    /**
     * Return a string that identifies the particular type of 3D puzzle.
     * @return A string.
     */
    public abstract String getTypeName();

    /**
     * Return whether the puzzle allows for statistics.
     * @return A Boolean value set true if the puzzle allows for statistics.
     */
    public boolean allowsStatistics() { return true; }

    /**
     * Return whether the puzzle allows for sharing.
     * @return A Boolean value set true if the puzzle allows for sharing.
     */
    public boolean allowsSharing() { return true; }
}
