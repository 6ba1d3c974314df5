/*
 * Tests for the score pages. Wins reported through FlavourHandler are stored locally and drawn on
 * the game screen's high-score page and on EntityHighActivity. EntityBestActivity draws a
 * leaderboard fetched from the server named by the PreferenceStore.SCORE_SERVER system property.
 * Each page first shows a waiting text and is redrawn once background work posts to the main
 * looper, so tests read pages through reply, which polls until that text is gone. Helper win
 * reports a Record, open starts a page with the puzzle written into its intent, and page decodes
 * what the WebView last loaded.
 */
package magic.mobot.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.cache.PuzzleApp;
import app.flavour.FlavourConfig;
import app.settings.NicknameUtils;
import g7.FlavourHandler;
import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;
import report.Record;
import score.BestScoreListener;
import scoreserver.ScoreServer;
import storage.DatabaseHelper;
import storage.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Won games reach the high-score page, the leaderboard comes from the score server, and the pages
 * wait for the reply or tell of a failed fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class ScorePagesTest {

    /**
     * Every reported win and every opened page use this one flavour, so the stored records match
     * the puzzle each page shows.
     */
    private static final FlavourConfig PUZZLE = new FlavourConfig("tetrahedron", 2);

    @After
    public void clearServer() {
        // Clearing the property after each test keeps a server address set by one test from
        // reaching the next.
        System.clearProperty(PreferenceStore.SCORE_SERVER);
    }

    private static void win(long millis, int moves) {
        Record record = new Record();
        record.name = PUZZLE.genus;
        record.version = PUZZLE.variant;
        // The score is the time in milliseconds: 61230 is shown as 1:01.23 on the high-score page
        // and as 1:10.000-style text with three decimals on the leaderboard.
        record.score = millis;
        record.count = moves;
        new FlavourHandler().report(record);
    }

    private static <T extends Activity> T open(Class<T> page) {
        Intent intent = new Intent(PuzzleApp.getInstance(), page);
        // The flavour travels in the intent's extras, which tell the page which puzzle's scores to
        // show.
        FlavourConfig.writeTo(intent, PUZZLE);
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String page(Activity activity, int webView) {
        WebView view = activity.findViewById(webView);
        return new String(Base64.decode(shadowOf(view).getLastLoadData().data, Base64.DEFAULT),
            StandardCharsets.UTF_8);
    }

    /** The page once the fetch has answered and its update has run on the UI thread. */
    private static String reply(Activity activity, int webView, String waiting) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about five seconds, idling the main looper each pass
        // so posted redraws run. On timeout it returns the page as it stands, so the caller's
        // assertion fails rather than an exception being thrown.
        for (int i = 0; i < 500 && page(activity, webView).contains(waiting); ++i) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page(activity, webView);
    }

    @Test
    public void wonGamesReachTheGameScreensHighScorePageSortedUnderTheNickname() throws Exception {
        NicknameUtils.saveNickname(PuzzleApp.getInstance(), "Zed");
        win(90000L, 40);
        win(61230L, 55);
        EntityGlesActivity game = open(EntityGlesActivity.class);
        game.showHighscores();
        // Idling runs what showHighscores posted to the main looper before polling begins.
        shadowOf(Looper.getMainLooper()).idle();
        String html = reply(game, R.id.web_view_high, game.getString(R.string.highscores_wait_please));

        assertTrue(html.contains("<td colspan=\"4\">Zed</td>"));
        // Recent wins newest first, with the time's place among all wins.
        int newest = html.indexOf("<td colspan=\"1\">1:01.23</td><td colspan=\"1\">1</td>");
        assertTrue(newest >= 0);
        assertTrue(newest < html.indexOf("<td colspan=\"1\">1:30.00</td><td colspan=\"1\">2</td>"));
        // Time achievements fastest first, move achievements fewest first.
        String times = html.substring(html.indexOf(game.getString(R.string.highscores_achievements)));
        assertTrue(times.indexOf("1:01.23") < times.indexOf("1:30.00"));
        String moves = html.substring(html.lastIndexOf(game.getString(R.string.highscores_achievements)));
        assertTrue(moves.indexOf(">40<") < moves.indexOf(">55<"));
    }

    /** Renames the player from the high-score page's menu and returns the page then shown. */
    private static String rename(Activity activity, int webView, String nickname) throws InterruptedException {
        String before = page(activity, webView);
        // The options menu is driven directly, with a fake item carrying the nickname id.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.nickname));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(nickname);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The page is drawn again when the fetch that the closing dialog starts has answered.
        return reply(activity, webView, before);
    }

    @Test
    public void nicknameIsEditedFromTheHighScorePagesAndAnEmptyOneShowsAsAnonymous() throws Exception {
        EntityGlesActivity game = open(EntityGlesActivity.class);
        game.showHighscores();
        shadowOf(Looper.getMainLooper()).idle();
        reply(game, R.id.web_view_high, game.getString(R.string.highscores_wait_please));
        // The shown nickname replaces "<" with "_", so "Zed <3" appears as "Zed _3".
        assertTrue(rename(game, R.id.web_view_high, "Zed <3").contains("<td colspan=\"4\">Zed _3</td>"));

        EntityHighActivity high = open(EntityHighActivity.class);
        reply(high, R.id.phFragment, high.getString(R.string.highscores_wait_please));
        assertTrue(rename(high, R.id.phFragment, "").contains("<td colspan=\"4\">anonymous</td>"));
    }

    @Test
    public void leaderboardRanksThePlayerAmongOthersAndMarksTheirRows() throws Exception {
        // Port 0 binds any free port, and address() gives the URL that the app's fetches then use.
        ScoreServer server = new ScoreServer(0);
        System.setProperty(PreferenceStore.SCORE_SERVER, server.address());
        try {
            // Another player's best reaches the server first.
            win(50000L, 30);
            // run is synchronized and the fetch is started while this thread holds the same
            // monitor, so the notify cannot happen before wait has released it.
            BestScoreListener other = new BestScoreListener() {
                @Override
                public synchronized void run() {
                    notifyAll();
                }
            };
            synchronized (other) {
                // Sends the stored 50 s, 30-move win to the server as player "other" named Ann,
                // then waits up to five seconds for the listener.
                PuzzleApp.getInstance().getPrefs().fetchBestScores(PuzzleApp.getInstance().getDatabase(),
                    "MagicPuzzlePro", "other", "Ann", PUZZLE, other);
                other.wait(5000);
            }
            // Emptying the local score table keeps Ann's win from being counted among Zed's own.
            PuzzleApp.getInstance().getDatabase().getWritableDatabase()
                .delete(DatabaseHelper.TABLE_SCORES, null, null);
            NicknameUtils.saveNickname(PuzzleApp.getInstance(), "Zed");
            win(70000L, 20);

            EntityBestActivity best = open(EntityBestActivity.class);
            String html = reply(best, R.id.phFragment, best.getString(R.string.highscores_wait_please));
            assertTrue(html.contains("<td colspan=\"5\">Zed</td>"));
            // Summary: second in time, first in moves; the player's own rows are marked.
            assertTrue(html.contains("<td colspan=\"1\">2</td><td colspan=\"2\">1:10.000</td>"));
            assertTrue(html.contains("<td colspan=\"1\">1</td><td colspan=\"2\">20.0</td>"));
            assertTrue(html.contains("<tr class=\"normal\"><td colspan=\"1\">1</td><td colspan=\"1\">0:50.000</td><td colspan=\"3\">Ann</td>"));
            // The player's own leaderboard row gets the highlight class, while Ann's row stays
            // normal.
            assertTrue(html.contains("<tr class=\"highlight\"><td colspan=\"1\">2</td><td colspan=\"1\">1:10.000</td>"));
        } finally {
            // Stopping the server in finally frees its port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void leaderboardWaitsForTheReplyAndTellsOfAFailedFetch() throws Exception {
        EntityBestActivity best;
        String waiting;
        // A server that takes the request and never answers, then goes away.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty(PreferenceStore.SCORE_SERVER, "http://127.0.0.1:" + silent.getLocalPort());
            best = open(EntityBestActivity.class);
            waiting = best.getString(R.string.highscores_wait_please);
            // accept returns only after the page's fetch has connected, so at this point the page
            // must still show the waiting text.
            try (Socket request = silent.accept()) {
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(page(best, R.id.phFragment).contains(waiting));
            }
        }
        // Both sockets are closed by now, so the fetch fails and the poll ends once the error row
        // replaces the waiting text.
        String html = reply(best, R.id.phFragment, waiting);
        assertTrue(html.contains("<tr class=\"error\"><td colspan=\"1\">"
            + best.getString(R.string.highscores_error_with_internet) + "</td>"));
        assertEquals(-1, html.indexOf(waiting));
    }
}
