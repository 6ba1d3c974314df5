/*
 * Builds the launcher activity under Robolectric before each test and checks it through its views,
 * adapters, menus and the intents it starts. Page 0 of the pager shows the favourite cards, page 1
 * the gallery groups and page 2 the tutorials, as the tests below use them. Shared state lives in
 * the PuzzleApp singleton, whose board and favourites (getSettings) the tests read and change.
 * Persistence is checked by loading a fresh Board and RuleSource from the activity's files. Clicks
 * go through performClick after idling the main looper, so views created by queued work exist
 * first.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Comparator;

import app.board.Board;
import app.board.BoardActions;
import app.board.GalleryItem;
import app.board.PuzzleItem;
import app.board.PuzzleRef;
import app.board.RuleSource;
import app.flavour.FlavourConfig;
import catalog.CatalogIndex;
import util.Prefs;
import magic.mobot.gles.EntityGlesActivity;
import magic.mobot.html.EntityRuleActivity;
import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.Main;
import magic.puzzle.pro.R;

/** The main screen opened as the launcher, through the app's own code. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that a test can pause and resume the very activity it checks.
     */
    private ActivityController<Main> controller;
    private Main activity;
    private PuzzleApp app;

    /**
     * Runs before each test: setup() takes a new activity through create, start and resume, so its
     * pager and adapters exist.
     */
    @Before
    public void open() {
        controller = Robolectric.buildActivity(Main.class).setup();
        activity = controller.get();
        app = PuzzleApp.getInstance();
    }

    @Test
    public void opensThreeTabsWithTheCatalogue() {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Three pages, opening on index 1, the middle one.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // One gallery group for each name in the catalogue index.
        assertEquals(CatalogIndex.getNames().size(), app.getBoard().groups.size());
        // The first start fills the favourites with the registered puzzles.
        assertEquals(4, activity.cardAdapter.getItemCount());
        // The fixed counts 4 and 6 follow from the registered puzzles and tutorials, so changing
        // those lists changes these numbers.
        assertEquals(6, activity.tuitionAdapter.getItemCount());
        // The texture atlases load from the assets.
        assertNotNull(app.getPaintingAtlas());
        assertNotNull(app.getAlphabetAtlas());
    }

    /** Clicks the first shown view with that id, or the card around it. */
    private void click(int id, boolean card) {
        // Idles first so that rows bound by queued adapter work are in the hierarchy. findViewById
        // returns the first match in tree order. With card set, the loop climbs parents until it
        // reaches the gallery card; if no ancestor is that card, the cast or the call fails at the
        // top of the tree.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        while (card && view.getId() != R.id.gallery_card_view) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void expand(GalleryItem group) {
        // The expanded group is scrolled to the top.
        activity.galleryAdapter.toggleGroup(group.genus);
        activity.refreshGallery(true);
    }

    @Test
    public void cardOpensTheGameAndRuleRowOpensTheRules() {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(0);
        // The first favourite card starts the GL game activity, with the first favourite carried
        // in the intent and read back by FlavourConfig.fromIntent.
        click(R.id.embrace_card_view, false);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntityGlesActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(app.getSettings().entries.get(0), FlavourConfig.fromIntent(game));

        pager.setCurrentItem(1);
        // The group with the fewest puzzles, so its rules row is shown under them.
        GalleryItem group = app.getBoard().groups.stream()
                .min(Comparator.comparingInt(g -> g.getItems().size())).get();
        expand(group);
        // card=true sends the click to the gallery card that encloses the rule text, not to the
        // text view itself.
        click(R.id.gallery_text_rule, true);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntityRuleActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(group.genus, FlavourConfig.fromIntent(page).genus);
    }

    @Test
    public void favouritingAndReorderingPersistTheBoard() {
        RuleSource favourites = app.getSettings();
        // A group whose first puzzle is no favourite yet (the groups are shuffled each start).
        GalleryItem group = app.getBoard().groups.stream()
                .filter(g -> !g.getItems().get(0).enabled).findFirst().get();
        // The expanded group sits at the top, so the first star found belongs to this item.
        PuzzleItem item = group.getItems().get(0);
        expand(group);
        click(R.id.gallery_icon_star, false);
        assertTrue(item.enabled);
        // A newly starred puzzle is appended at the end of the favourites.
        assertEquals(item, favourites.entries.get(favourites.entries.size() - 1));

        // Copied because moveItem reorders favourites.entries itself, as the next two asserts
        // show.
        ArrayList<PuzzleRef> before = new ArrayList<>(favourites.entries);
        // Moving card 0 to position 2 shifts the two before it up: [a, b, c, ...] becomes [b, c,
        // a, ...].
        activity.cardAdapter.moveItem(0, 2);
        assertEquals(before.get(0), favourites.entries.get(2));
        assertEquals(before.get(1), favourites.entries.get(0));

        // A new start reads the same favourites, in the same order, back from the file.
        Board board = new Board();
        RuleSource read = new RuleSource();
        // Loads the board from the files that the star click and the move wrote;
        // BoardActions.update then fills read. Equal entries mean that both the members and their
        // order were saved.
        board.load(activity);
        BoardActions.update(activity, board, read);
        assertEquals(favourites.entries, read.entries);
        assertTrue(board.find(item.genus, item.variant).enabled);

        // Clicking the star of a favourite takes it off again.
        click(R.id.gallery_icon_star, false);
        // The second click on the same first star toggles this item back off.
        assertFalse(item.enabled);
        assertFalse(favourites.entries.contains(item));
    }

    @Test
    public void darkSchemeGivesDarkCards() {
        // The preference is set before a new activity is built, so that activity takes the dark
        // scheme when it is created.
        Prefs.setInverseMode(activity, Prefs.INVERSE_ON);
        activity = Robolectric.buildActivity(Main.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View card = activity.findViewById(R.id.embrace_card_view);
        // The card's background must be a ColorDrawable; otherwise the cast throws.
        assertEquals(0xFF303030, ((ColorDrawable) card.getBackground()).getColor());
    }

    @Test
    public void tutorialCardOpensItsTutorial() {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        click(R.id.tuition_card_view, false);
        // The first tutorial card starts the activity class of the session's first tutorial.
        assertEquals(app.getSession().tutorials.get(0).tutorial.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheFavouritesAsksFirstAndSavesTheEmptyList() {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Called directly with a fake menu item, so no real options menu is inflated; the handler
        // answers with a confirmation dialog.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.clear_favorites));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling keeps the four favourites from the first start.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, app.getSettings().entries.size());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.clear_favorites));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming empties the favourites, the shown cards and the saved file alike.
        assertTrue(app.getSettings().isEmpty());
        assertEquals(0, activity.cardAdapter.getItemCount());
        Board board = new Board();
        RuleSource read = new RuleSource();
        board.load(activity);
        BoardActions.update(activity, board, read);
        assertTrue(read.isEmpty());
    }

    @Test
    public void drawerItemsFireTheirIntents() {
        // Each drawer item starts one intent. getNextStartedActivity takes intents off the
        // shadow's queue in order, so each check sees the intent of the item just selected.
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store listing for the app's own package id.
        assertEquals("market://details?id=magic.puzzle.pro", rate.getDataString());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        // Share wraps a text intent in a chooser, and that text ends with the app's package id.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=magic.puzzle.pro"));

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_store));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/details?id=magic.puzzle.pro"));

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_privacy));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        activity.onNavigationItemSelected(new RoboMenuItem(R.id.navigation_settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageIndexIsRestoredAndClamped() {
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(0);
        // Pausing saves the current page under page_index. The default of -9 would show that
        // nothing was written.
        controller.pause();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity)
                .getInt("page_index", -9));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("page_index", 5).commit();
        // Resuming reads page_index and clamps it to the pager's range: 5 becomes 2, the last
        // page, and later -1 becomes 0.
        controller.resume();
        assertEquals(2, pager.getCurrentItem());

        controller.pause();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("page_index", -1).commit();
        controller.resume();
        assertEquals(0, pager.getCurrentItem());
    }
}
