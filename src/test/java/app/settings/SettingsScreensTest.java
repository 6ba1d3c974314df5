/*
 * Drives SettingsActivity under Robolectric by clicking preference rows found by their visible
 * titles, then reading back the visible texts in a frame. open builds a fresh activity before each
 * test. idle drains the main looper, and every click calls it after performing the click, so
 * dialogs, page changes and restarts are in place before the next assertion. The tests cover
 * several things: walking the five header pages and back, checking that chosen options reach Prefs
 * or the flavour settings, and checking that the restore entries clear colours, favourites,
 * scores, saved games and the session file. Further tests cover the locale-dependent ads entry and
 * the two-pane layout on a wide screen.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.board.PuzzleRef;
import app.board.Session;
import app.cache.PuzzleApp;
import app.flavour.FlavourConfig;
import app.geometry2.PuzzleData;
import catalog.CatalogIndex;
import geom.Color;
import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;
import puzzle.shape.SubscriptionIds;
import storage.DatabaseHelper;
import util.Prefs;

/** The settings screen and its five settings pages, opened from the headers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private SettingsActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs work posted to the main looper during setup before any test looks at the views.
        idle();
    }

    private static void idle() {
        // Runs every message queued on the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown in the settings pane. */
    private ArrayList<String> shown() {
        // On a phone this frame holds the header list and also each page opened from it, as the
        // page tests read it here.
        return shown(R.id.settings_frame_left);
    }

    private ArrayList<String> shown(int frameId) {
        ArrayList<String> texts = new ArrayList<>();
        collect(activity.findViewById(frameId), texts);
        return texts;
    }

    private static void collect(View view, ArrayList<String> texts) {
        // Only visible TextViews are collected. Visibility is checked on the TextView alone, so a
        // visible TextView inside an invisible group is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the row of the preference with that title. */
    private void click(int titleResId) {
        // Takes the first TextView, depth first, whose whole text equals the title. If none
        // matches, find gives null and the loop below throws NullPointerException.
        View view = find(activity.findViewById(R.id.settings_frame_left), activity.getString(titleResId));
        // Climbs from the title text to its nearest ancestor with a click listener, which is the
        // row the user would tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles after the click so that whatever the click started has run before the caller
        // checks anything.
        idle();
    }

    private static View find(View view, String text) {
        // The whole text must match, so a title that is only a prefix of another row's text does
        // not hit that row.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void assertShown(int... titleResIds) {
        for (int id : titleResIds) {
            // The message is the expected title, so a failure names the missing entry. shown() is
            // read again for each id.
            assertTrue(activity.getString(id), shown().contains(activity.getString(id)));
        }
    }

    @Test
    public void headersOpenEachPageAndBackReturns() {
        assertShown(R.string.pref_inverse_auto_header, R.string.pref_flavour_summary,
                R.string.pref_general_title, R.string.pref_privacy_title, R.string.pref_restore_title);
        // Each row holds a header title followed by the entries that header's page must show.
        int[][] pages = {
            {R.string.pref_inverse_auto_header, R.string.pref_inverse_auto, R.string.pref_inverse_on,
                R.string.pref_inverse_off},
            {R.string.pref_flavour_summary, R.string.pref_animate_adaptive, R.string.pref_animate_speed,
                R.string.pref_timer_show, R.string.pref_navigate_twin, R.string.pref_sticker_size,
                R.string.pref_numbers_size},
            {R.string.pref_general_title, R.string.pref_general_rate, R.string.pref_general_share,
                R.string.pref_general_store, R.string.pref_general_video, R.string.pref_general_email},
            {R.string.pref_privacy_title, R.string.pref_privacy_policy, R.string.pref_privacy_permissions},
            {R.string.pref_restore_title, R.string.pref_restore_settings, R.string.pref_restore_favorites,
                R.string.pref_restore_games, R.string.pref_restore_highscores,
                R.string.pref_restore_themes, R.string.pref_restore_tutorials},
        };
        for (int[] page : pages) {
            click(page[0]);
            assertShown(Arrays.copyOfRange(page, 1, page.length));
            activity.onBackPressed();
            idle();
            // Seeing the restore header again shows that back returned to the header list.
            assertShown(R.string.pref_restore_title);
        }
        // Outside the EU the remove-ads entry is not offered.
        click(R.string.pref_privacy_title);
        // The de-rDE test below clicks this same entry, so here it must not even be listed.
        assertFalse(shown().contains(activity.getString(R.string.pref_privacy_protection)));
        // The first back closes the privacy page; the second leaves the header list and finishes
        // the activity.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void darkModeIsStoredAndTheScreenComesBackDark() {
        click(R.string.pref_inverse_auto_header);
        // Choosing "on" stores inverse mode 1, makes isDark true, starts a new SettingsActivity
        // and finishes this one.
        click(R.string.pref_inverse_on);
        assertEquals(1, Prefs.getInverseMode(activity));
        assertTrue(Prefs.isDark(activity));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The next activity is built from the restart intent. The header then reads
        // pref_inverse_on_header instead of the auto one.
        activity = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
        idle();
        assertShown(R.string.pref_inverse_on_header);
    }

    @Test
    public void animationSpeedIsStoredAndReadByTheGameSettings() {
        click(R.string.pref_flavour_summary);
        click(R.string.pref_animate_speed);
        // Picks item 4 of the speed dialog's list, which loadFlavourSettings reads back as
        // precision 4 and the screen shows as the fastest speed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        idle();
        assertShown(R.string.pref_speed_fastest);
        // The first catalogue name with variant 0 is enough to read the stored flavour settings
        // back.
        FlavourConfig config = new FlavourConfig(CatalogIndex.getNames().get(0), 0);
        assertEquals(4, FlavourSettingsFragment.loadFlavourSettings(activity, config, false).precision);

        // restoreSettings brings the speed back to its default, which reads as precision 2.
        FavoritesStore.restoreSettings(activity);
        assertEquals(2, FlavourSettingsFragment.loadFlavourSettings(activity, config, false).precision);
    }

    @Test
    public void restoringColoursAsksFirstAndNoKeepsThem() {
        String genus = CatalogIndex.getNames().get(0);
        PuzzleData data = PuzzleApp.getPuzzle(genus).getGeometry();
        // One colour override for Xp gives colorDay exactly one item, so the effect of each button
        // can be counted.
        data.saveColor("Xp", new Color(1f, 0f, 0f), false);
        PuzzleApp.getInstance().saveGame(genus, data);

        click(R.string.pref_restore_title);
        click(R.string.pref_restore_themes);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must leave the saved colour in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, PuzzleApp.getInstance().loadPuzzleData(genus).colorDay.items.size());

        click(R.string.pref_restore_themes);
        // The positive button clears the override and deletes the puzzle's <genus>.xml file.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, PuzzleApp.getInstance().loadPuzzleData(genus).colorDay.items.size());
        assertFalse(activity.getFileStreamPath(genus + ".xml").exists());
    }

    @Test
    public void restoresEmptyTheFavouritesScoresGamesAndTutorials() throws Exception {
        PuzzleApp app = PuzzleApp.getInstance();
        String genus = CatalogIndex.getNames().get(0);
        // Seeds one favourite, one score row, a saved game file <genus>_00.xml and the session
        // file, so each restore has something to remove.
        app.getSettings().entries.add(new PuzzleRef(genus, 0));
        ContentValues row = new ContentValues();
        row.put("puzzle", genus);
        row.put("variant", 0);
        row.put("time", 1000);
        row.put("date", 1);
        app.getDatabase().getWritableDatabase().insert(DatabaseHelper.TABLE_SCORES, null, row);
        activity.openFileOutput(genus + "_00.xml", 0).close();
        activity.openFileOutput(Session.FILE_NAME, 0).close();

        click(R.string.pref_restore_title);
        // Each restore asks first, and its positive button confirms it before the next entry is
        // clicked.
        for (int title : new int[] {R.string.pref_restore_favorites, R.string.pref_restore_highscores,
                R.string.pref_restore_games, R.string.pref_restore_tutorials}) {
            click(title);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        assertTrue(app.getSettings().entries.isEmpty());
        // queryNumEntries counts the score rows left in the table.
        assertEquals(0, DatabaseUtils.queryNumEntries(app.getDatabase().getReadableDatabase(),
                DatabaseHelper.TABLE_SCORES));
        assertFalse(activity.getFileStreamPath(genus + "_00.xml").exists());
        assertFalse(activity.getFileStreamPath(Session.FILE_NAME).exists());
    }

    /**
     * The de-rDE qualifier runs this test under a German locale, where the privacy page lists the
     * protection entry.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEuRemovingAdsIsOfferedUntilPaid() {
        click(R.string.pref_privacy_title);
        click(R.string.pref_privacy_protection);
        // Before anything is owned, the click shows no toast.
        assertEquals(null, ShadowToast.getLatestToast());

        services.PurchaseManager purchases = PuzzleApp.getInstance().getPurchases();
        // Marks the first subscription id as owned. refresh and update both run before the next
        // click, which then answers with the already-paid toast.
        purchases.setOwnedForTest((String) SubscriptionIds.subscriptionIds.iterator().next());
        purchases.refresh();
        purchases.update();
        click(R.string.pref_privacy_protection);
        assertEquals(activity.getString(R.string.remove_ads_already_paid), ShadowToast.getTextOfLatestToast());
    }

    /**
     * This qualifier gives a screen at least 600dp wide. There the flavour page is already open in
     * the right frame beside the headers, with its title above it.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void onATabletTheHeadersStayAndThePageOpensBeside() {
        TextView title = activity.findViewById(R.id.settings_frame_title);
        assertEquals(activity.getString(R.string.pref_flavour_summary), title.getText().toString());
        assertTrue(shown(R.id.settings_frame_right).contains(activity.getString(R.string.pref_animate_speed)));

        // Clicking a header swaps the right frame's page and title while the header list stays on
        // the left.
        click(R.string.pref_general_title);
        assertEquals(activity.getString(R.string.pref_general_title), title.getText().toString());
        assertTrue(shown(R.id.settings_frame_right).contains(activity.getString(R.string.pref_general_rate)));
        assertShown(R.string.pref_restore_title);
        // The page swap is no step back: back leaves the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
