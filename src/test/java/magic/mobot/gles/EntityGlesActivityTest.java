package magic.mobot.gles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import app.cache.PuzzleApp;
import app.flavour.FlavourConfig;
import app.geometry2.Session;
import k7.GameGlView;
import magic.puzzle.pro.R;

/** The game screen opened for a puzzle of the board, as the main screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class EntityGlesActivityTest {

    private static final FlavourConfig PUZZLE = new FlavourConfig("spindle", 12);

    private ActivityController<EntityGlesActivity> controller;
    private EntityGlesActivity activity;

    /** Opens the screen and waits for the session, which is built on the app's worker thread. */
    private void open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntityGlesActivity.class);
        FlavourConfig.writeTo(intent, PUZZLE);
        controller = Robolectric.buildActivity(EntityGlesActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        PuzzleApp.getInstance().stats.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends View> T find(Class<T> type) {
        return find(activity.findViewById(R.id.phFragment), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Session session() {
        return find(GameGlView.class).renderer.map;
    }

    /** Waits until the GL thread has run the tasks queued so far. */
    private void drainGlThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        find(GameGlView.class).queueEvent(done::countDown);
        done.await();
    }

    /** Frames 150 ms apart, as the renderer draws them: a queued move is prepared, then played. */
    private void frames() throws Exception {
        GameGlView view = find(GameGlView.class);
        assertTrue(view.renderer.prepareFrame());
        // The frame's projection is the session projector's frustum (2 near / width on the diagonal).
        assertTrue(view.renderer.projection[0] > 0f);
        for (int i = 0; i < 4; i++) {
            Thread.sleep(150);
            view.renderer.prepareFrame();
        }
    }

    /** A paid player starts without credits (the store stand-in is told so by the test). */
    private void startPaid() {
        PuzzleApp app = PuzzleApp.getInstance();
        app.getPurchases().setOwnedForTest("adsfree_subscription");
        app.getPurchases().refresh();
        app.getPurchases().update();
        find(Button.class).performClick();
        assertTrue(find(GameGlView.class).getIsStarted());
    }

    /** Queues a move that can be played now, as a drag on a sticker does. */
    private void move(long seed) {
        session().moveBy(session().mover.pick(null, new Random(seed), session().getContext()).name, 0.0, 0.0);
    }

    /** A finger drawn across the puzzle from the view's centre. */
    private void drag() throws Exception {
        GameGlView view = find(GameGlView.class);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(20);
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x + 60, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, x + 60, y, 0));
        drainGlThread();
    }

    private void menu(int id) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
    }

    /** The positions of the puzzle's parts, one transform after another. */
    private double[] positions() {
        java.util.ArrayList parts = session().optimizer.getSavedPositions();
        double[] all = new double[parts.size() * 12];
        for (int i = 0; i < parts.size(); i++) {
            System.arraycopy(((geom.Transform3) parts.get(i)).elements, 0, all, i * 12, 12);
        }
        return all;
    }

    private static boolean same(double[] a, double[] b) {
        for (int i = 0; i < a.length; i++) {
            if (Math.abs(a[i] - b[i]) > 1e-5) {
                return false;
            }
        }
        return a.length == b.length;
    }

    @Test
    public void startWithoutCreditOffersTheRewardedAdWhoseCreditStartsTheGame() throws Exception {
        open();
        Button start = find(Button.class);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(find(GameGlView.class).getIsStarted());

        // The options dialog: watching the rewarded ad earns a credit.
        Button watch = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.options_watch_ad), watch.getText().toString());
        watch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, PuzzleApp.getInstance().getAdManager().getCredits());

        start.performClick();
        assertEquals(0, PuzzleApp.getInstance().getAdManager().getCredits());
        assertEquals(View.GONE, start.getVisibility());
        assertTrue(find(GameGlView.class).getIsStarted());
    }

    @Test
    public void inTheSandboxADragTurnsThePuzzleUndoTakesItBackAndNewGameMakesANewSession() throws Exception {
        open();
        menu(R.id.perfect);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // The sandbox starts solved.
        assertEquals(1, activity.gameSession.kind);
        assertTrue(session().optimizer.isValid(session().getContext()));
        startPaid();
        double[] before = positions();
        drag();
        frames();
        assertFalse(same(before, positions()));

        menu(R.id.undo);
        drainGlThread();
        frames();
        assertTrue(same(before, positions()));

        Session old = session();
        menu(R.id.clutter);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // A new timed run: a new session, scrambled.
        assertEquals(2, activity.gameSession.kind);
        assertNotEquals(old, session());
        assertFalse(session().optimizer.isValid(session().getContext()));
    }

    @Test
    public void pauseWritesTheSaveFileThatANewScreenReadsBack() throws Exception {
        open();
        startPaid();
        move(5);
        frames();
        double[] played = positions();
        controller.pause().stop().destroy();
        File save = new File(activity.getFilesDir(), "spindle_12.xml");
        assertTrue(save.length() > 0);

        open();
        assertTrue(same(played, positions()));
        // The restored game was started, so the start button stays hidden.
        assertEquals(View.GONE, find(Button.class).getVisibility());
    }

    @Test
    public void backOnTheHighScoresShowsTheGameAgainWithItsSession() throws Exception {
        open();
        startPaid();
        move(5);
        frames();
        double[] played = positions();
        Object status = activity.gameSession;
        menu(R.id.highscores);
        settle();
        assertNull(find(GameGlView.class));

        activity.onBackPressed();
        settle();
        assertFalse(activity.isFinishing());
        assertSame(status, activity.gameSession);
        assertTrue(same(played, positions()));
    }

    @Test
    public void aWonGameShowsTheCongratulations() throws Exception {
        open();
        startPaid();
        Session session = session();
        // One move from solved: the move that solves it ends the timed run.
        session.optimizer.setSavedPositions(session.optimizer.getPositions());
        String turn = session.mover.pick(null, new Random(7), session.getContext()).name;
        session.mover.getSegment(turn).applyReverse(1, session.getContext());
        session.moveBy(turn, 0.0, 0.0);
        frames();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.prompt_congratulations) + "\n"
                + activity.getString(R.string.prompt_you_won_the_game), shadowOf(dialog).getMessage());
        // The win is kept as a high score.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(
                PuzzleApp.getInstance().getDatabase().getReadableDatabase(), storage.DatabaseHelper.TABLE_SCORES));

        // A win whose posted call runs after its game screen was left shows nothing.
        new EntityGlesFragment().showWinDialogIfActive();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
