/*
 * Click handlers for the puzzle lists. Each listener keeps the activity and item it was built
 * with, and on a click it checks that the activity is still alive and the item is non-null, plays
 * a key haptic, then acts. ApplyClickListener goes through performAction, which adds or removes a
 * puzzle's rule on the shared board, then refreshes the board, the favourites cards and the
 * gallery, in that order. The other listeners open the viewer, expand a gallery group, open the
 * palette or rules screen, or toggle a favourite in the session.
 */
package app.cache;

import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.board.Board;
import app.board.BoardActions;
import app.board.EmbraceItem;
import app.board.GalleryItem;
import app.board.PuzzleItem;
import app.board.RuleSource;
import app.board.Session;

import magic.mobot.pick.PaletteActivity;

/**
 * Declared abstract and holds only static members, so it serves as a container for the shared
 * action and the listener classes rather than as a type to create.
 */
public abstract class ButtonActions {

    /**
     * Used by star clicks in both the favourites list and the gallery. It returns silently for a
     * null, destroyed or finishing activity, because the refresh calls below work on the
     * activity's views. Callers must pass a non-null item.
     */
    public static void performAction(MainActivity activity, Board board, RuleSource settings, PuzzleItem item) {

        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }

        // The enabled flag at click time decides: a favourite (enabled) is removed, any other
        // puzzle becomes a favourite.
        if (!item.enabled) {
            BoardActions.applyRule(board, settings, item.genus, item.variant);
            // The board is refreshed right after the rule changes, so it already reflects the new
            // rule when the lists are rebuilt.
            BoardActions.refreshBoard(activity, board, settings);
        } else {
            BoardActions.removeRule(board, settings, item.genus, item.variant);
            BoardActions.refreshBoard(activity, board, settings);
        }

        // Both lists are rebuilt after either branch because a puzzle's star appears in the
        // favourites cards and in the gallery. Here false is passed to refreshGallery, while group
        // expansion passes true.
        activity.refreshCardAdapter();
        activity.refreshGallery(false);
    }

    /**
     * Set on the star icon by StarViewHolder and EmbraceViewHolder. It captures the board and the
     * rule source so that performAction can change them without looking them up.
     */
    public static class ApplyClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final Board board;
        private final RuleSource settings;
        private final PuzzleItem item;

        public ApplyClickListener(MainActivity activity, Board board, RuleSource settings, PuzzleItem item) {
            this.activity = activity;
            this.board = board;
            this.settings = settings;
            this.item = item;
        }

        @Override
        public void onClick(View v) {

            // These are the same guards as performAction, plus a null-item check. That check must
            // run first because performAction reads item.enabled.
            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (item == null) {
                return;
            }

            // Feedback plays only after every guard passes, so a click on a closing screen stays
            // silent.
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            performAction(activity, board, settings, item);
        }
    }

    /**
     * Bound to a whole card; it asks the activity to open the given puzzle in its GLES screen.
     */
    public static class ViewClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final PuzzleItem item;

        public ViewClickListener(MainActivity activity, PuzzleItem item) {
            this.activity = activity;
            this.item = item;

        }

        @Override
        public void onClick(View v) {

            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (item == null) {
                return;
            }

            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            activity.launchGlesActivity(item);
        }

    }

    /**
     * Set on gallery group headers. It toggles that genus's group in the gallery adapter and then
     * refreshes with true, unlike the star path.
     */
    public static class SelectClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final GalleryItem galleryItem;

        public SelectClickListener(MainActivity activity, GalleryItem galleryItem) {
            this.activity = activity;
            this.galleryItem = galleryItem;
        }

        @Override
        public void onClick(View v) {

            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (galleryItem == null) {
                return;
            }

            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // The toggle happens before the refresh so the refresh sees the new open or closed
            // state.
            activity.galleryAdapter.toggleGroup(galleryItem.genus);
            activity.refreshGallery(true);
        }
    }

    /**
     * Set on the palette info card. It records the genus as the top group, then starts
     * PaletteActivity with the genus under the extra key PALETTE_GENUS, which the palette screen
     * must read with that same key.
     */
    public static class OpenPaletteClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final GalleryItem galleryItem;

        public OpenPaletteClickListener(MainActivity activity, GalleryItem galleryItem) {
            this.activity = activity;
            this.galleryItem = galleryItem;
        }

        @Override
        public void onClick(View v) {

            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (galleryItem == null) {
                return;
            }

            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            // The top group is recorded before the new screen starts, in the same order as the
            // rules card listener uses.
            activity.galleryAdapter.setTopGroup(galleryItem.genus);

            Intent intent = new Intent(activity, PaletteActivity.class);
            intent.putExtra("PALETTE_GENUS", galleryItem.genus);
            activity.startActivity(intent);
        }
    }

    /**
     * Same steps as the palette listener, except it hands the whole gallery item to the activity
     * to open the rules screen.
     */
    public static class SelectAndOpenClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final GalleryItem galleryItem;

        public SelectAndOpenClickListener(MainActivity activity, GalleryItem galleryItem) {
            this.activity = activity;
            this.galleryItem = galleryItem;
        }

        @Override
        public void onClick(View v) {

            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (galleryItem == null) {
                return;
            }

            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

            activity.galleryAdapter.setTopGroup(galleryItem.genus);
            activity.launchRuleActivity(galleryItem);
        }
    }

    /**
     * Holds an EmbraceItem rather than a PuzzleItem and changes favourites through Session instead
     * of through the board's rules.
     */
    public static class ToggleClickListener implements View.OnClickListener {

        private final MainActivity activity;
        private final EmbraceItem session;

        public ToggleClickListener(MainActivity activity, EmbraceItem session) {
            this.activity = activity;
            this.session = session;

        }

        @Override
        public void onClick(View v) {

            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (session == null) {
                return;
            }

            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            Session.toggleFavorite(activity, session);
        }

    }

}
