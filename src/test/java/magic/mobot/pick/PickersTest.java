/*
 * Tests the palette, the colour picker and the paint picker for a puzzle named by the
 * PALETTE_GENUS extra, with the picked face named by PALETTE_ASSET. A colour is accepted through
 * the picker's menu and a paint by clicking its grid cell; each is stored through PuzzleApp. The
 * stored value is then read back by loading the game data anew, through PolarSimpleLabels, from a
 * reopened picker or from a running game's renderer. Colours are compared as packed RGB via argb,
 * so small float differences that round to the same byte still match.
 */
package magic.mobot.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import app.cache.PuzzleApp;
import app.flavour.FlavourConfig;
import app.geometry.spec.TaggedNode;
import app.geometry2.PuzzleData;
import axislabels.PolarSimpleLabels;
import geom.Color;
import k7.GameGlView;
import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;
import util.Prefs;

/**
 * The palette of a puzzle, its colour picker and its paint picker: a colour or paint picked, stored
 * and read back.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Every test except the cube swatch check uses this genus.
     */
    private final String genus = "dodecahedron";

    private static void idle() {
        // Runs tasks posted to the main looper, so list layouts and delivered results are in place
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PickColorActivity openPicker(Intent intent) {
        PickColorActivity picker = Robolectric.buildActivity(PickColorActivity.class, intent).setup().get();
        idle();
        return picker;
    }

    /** Touches the top right of the picker's square: full saturation and value. */
    private static void touchSquareCorner(PickColorActivity picker) {
        View view = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The gap is a twentieth of the shorter side. For a 400x800 view: gap 20, x = 400 - 20 - 1
        // = 379, and y = 100 + 20 + 1 = 121. The extra pixel keeps the touch inside the square.
        float gap = Math.min(view.getWidth(), view.getHeight()) / 20f;
        float x = view.getWidth() - gap - 1, y = view.getHeight() / 8f + gap + 1;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void colourPickedFromThePaletteIsStoredAndReadByTheGame() {
        Intent open = new Intent().putExtra("PALETTE_GENUS", genus);
        Activity palette = Robolectric.buildActivity(PaletteActivity.class, open).setup().get();
        idle();
        assertEquals(palette.getString(PuzzleApp.getPuzzle(genus).nameResId),
                ((TextView) palette.findViewById(R.id.pick_text_genus)).getText().toString());
        RecyclerView list = palette.findViewById(R.id.recycler_view);
        // The third colour of the dodecahedron's palette, a green face: a hue the picker keeps.
        View row = list.getChildAt(2);
        assertEquals(palette.getString(R.string.palette_side_japanese_laurel),
                ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
        // Before any pick its swatch shows the colour a new game gives that face.
        Color face = new Color();
        // report writes the face's colour into the passed Color object.
        new PolarSimpleLabels(new TaggedNode()).report("ZpXy198", face, false);
        // The swatch background is a ColorDrawable, and its colour is compared as packed RGB.
        assertEquals(argb(face), ((ColorDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getColor());
        // Each swatch shows the colour its row names: the cube's "Blue" row is blue.
        Activity cube = Robolectric.buildActivity(PaletteActivity.class,
                new Intent().putExtra("PALETTE_GENUS", "hexahedron")).setup().get();
        idle();
        ViewGroup blue = (ViewGroup) ((RecyclerView) cube.findViewById(R.id.recycler_view)).getChildAt(2);
        assertEquals(cube.getString(R.string.palette_side_blue), ((TextView) blue.getChildAt(1)).getText().toString());
        int shade = ((ColorDrawable) blue.getChildAt(0).getBackground()).getColor();
        // Blue must exceed twice the larger of red and green, which holds for any clearly blue
        // shade without fixing the exact value.
        assertTrue(android.graphics.Color.blue(shade) > 2 * Math.max(android.graphics.Color.red(shade),
                android.graphics.Color.green(shade)));
        // The click starts the picker for a result; the test later builds it from the recorded
        // intent, since Robolectric does not start it itself.
        row.performClick();

        ShadowActivity.IntentForResult started = shadowOf(palette).getNextStartedActivityForResult();
        assertEquals(PickColorActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker intent carries the clicked row's asset name.
        assertEquals("ZpXy198", started.intent.getStringExtra("PALETTE_ASSET"));
        PickColorActivity picker = openPicker(started.intent);
        touchSquareCorner(picker);
        // Accepting from the menu must finish the picker with RESULT_OK.
        picker.onOptionsItemSelected(new RoboMenuItem(R.id.pick_accept));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // A new game's colour set (the family's, as its controller prepares it) shows the pick,
        // also after the colours are read again from their file.
        PuzzleData reloaded = new PuzzleData();
        // Loading into a fresh PuzzleData reads the stored file, so this checks what was saved
        // rather than what the picker holds in memory.
        PuzzleApp.getInstance().loadGame(genus, reloaded);
        PolarSimpleLabels colors = new PolarSimpleLabels(new TaggedNode());
        // Once initialised with the loaded colour data, the labels report the stored colour
        // instead of the default one.
        colors.init(reloaded.getColorData());
        Color shown = new Color();
        colors.report("ZpXy198", shown, false);
        // The picker started from that colour: the square's top-right corner is its hue at full
        // saturation and value.
        float[] before = new float[3], after = new float[3];
        android.graphics.Color.colorToHSV(argb(face), before);
        android.graphics.Color.colorToHSV(argb(shown), after);
        // Hue may move by up to two degrees, since both colours pass through 8-bit channels before
        // conversion.
        assertEquals(before[0], after[0], 2f);
        assertTrue(after[1] > 0.95f && after[2] > 0.95f);

        // The palette shows the new colour once the picker returns.
        shadowOf(palette).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        idle();
        // The row is read again because the list may have rebound its views after the result.
        View swatch = ((ViewGroup) list.getChildAt(2)).getChildAt(0);
        assertEquals(argb(shown), ((ColorDrawable) swatch.getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "h1400dp")
    public void inDarkTheNightColoursPickedShowInTheGame() throws Exception {
        // With inverse mode on, picks are stored as night colours, which the two-item check below
        // relies on.
        Prefs.setInverseMode(PuzzleApp.getInstance(), Prefs.INVERSE_ON);
        Activity palette = Robolectric.buildActivity(PaletteActivity.class,
                new Intent().putExtra("PALETTE_GENUS", genus)).setup().get();
        idle();
        // Japanese laurel (row 2) and the background (row 13), each picked at full saturation.
        for (int row : new int[] {2, 13}) {
            ((RecyclerView) palette.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
            // Each click records one start, and each pass takes the next recorded intent.
            PickColorActivity picker = openPicker(shadowOf(palette).getNextStartedActivityForResult().intent);
            touchSquareCorner(picker);
            picker.onOptionsItemSelected(new RoboMenuItem(R.id.pick_accept));
        }
        PuzzleData stored = PuzzleApp.getPuzzle(genus).getGeometry();
        // One night entry per pick: the face colour and the background.
        assertEquals(2, stored.getColorData().colorNight.items.size());
        Color laurel = new Color(), ground = new Color(), shown = new Color();
        stored.loadColor("ZpXy198", laurel, true);
        stored.loadColor("background", ground, true);

        Intent play = new Intent();
        FlavourConfig.writeTo(play, new FlavourConfig(genus, 3));
        Activity game = Robolectric.buildActivity(EntityGlesActivity.class, play).setup().get();
        idle();
        // Waiting on an empty task submitted to the stats executor, then idling again, lets work
        // queued there and anything it posts finish before the renderer is read.
        PuzzleApp.getInstance().stats.executor.submit(() -> { }).get();
        idle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) game.findViewById(R.id.phFragment)).getChildAt(0);
        GameGlView view = (GameGlView) screen.getChildAt(0);
        // The game's own reporter, called with its config's locked flag, must give the stored
        // night colour.
        view.renderer.map.reporter.report("ZpXy198", shown, view.renderer.map.config.locked);
        assertEquals(argb(laurel), argb(shown));
        // prepareFrame must return true, after which the renderer's background holds the stored
        // night background.
        assertTrue(view.renderer.prepareFrame());
        assertEquals(argb(ground), argb(view.renderer.background));
    }

    /** The colour as the palette's swatches show it. */
    private static int argb(Color color) {
        // Channels in 0..1 are scaled to 0..255 and rounded: 0.5 gives Math.round(127.5) = 128.
        // Color.rgb sets full alpha.
        return android.graphics.Color.rgb(Math.round(color.red * 255), Math.round(color.green * 255),
                Math.round(color.blue * 255));
    }

    @Test
    public void backAsksAndOnlyDiscardLeavesWithoutStoring() {
        PickColorActivity picker = openPicker(new Intent()
                .putExtra("PALETTE_GENUS", genus).putExtra("PALETTE_ASSET", "ZpPolus"));
        touchSquareCorner(picker);
        picker.onBackPressed();
        // The negative button keeps the picker open with its pick.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(picker.isFinishing());

        picker.onBackPressed();
        // The positive button leaves the picker with RESULT_CANCELED.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        // Discarding stores nothing, so the genus still has no day colours.
        assertEquals(0, PuzzleApp.getInstance().loadPuzzleData(genus).colorDay.items.size());
    }

    @Test
    public void paintPickedIsStoredForItsModeAndShownWhenThePickerOpensAgain() {
        Intent open = new Intent().putExtra("PALETTE_GENUS", genus).putExtra("PALETTE_ASSET", "ZpPolus");
        PickPaintActivity picker = Robolectric.buildActivity(PickPaintActivity.class, open).setup().get();
        idle();
        // The day paints of the white top, their icons read from the assets.
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // In day mode this face offers two paints, and index 1 is the one picked.
        assertEquals(2, grid.getChildCount());
        ImageView icon = grid.getChildAt(1).findViewById(R.id.pick_paint_icon_main);
        assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        // A paint cell click accepts at once and finishes with RESULT_OK, with no menu step.
        grid.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        PuzzleData reloaded = new PuzzleData();
        PuzzleApp.getInstance().loadGame(genus, reloaded);
        // The pick is stored only under the day mode (false); the night slot (true) stays empty.
        assertEquals("wood", reloaded.getPaintName("ZpPolus", false));
        assertNull(reloaded.getPaintName("ZpPolus", true));
        // A picker reopened with the same intent marks the stored paint, index 1, as selected.
        assertEquals(1, Robolectric.buildActivity(PickPaintActivity.class, open).setup().get().selected);
    }
}
