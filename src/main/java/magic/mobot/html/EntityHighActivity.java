/*
 * Shows the scores for one puzzle configuration as generated HTML in a WebView, with menu actions
 * that lead to the online leaderboard and to nickname editing. onCreate reads the launch
 * configuration, picks a layout, draws a waiting page and calls loadScores; the reply reaches
 * HighScoresCallback, which posts a HighScoresUpdater to the UI thread to store the scores and
 * redraw. Unlike the leaderboard screen there is no error state: scores is either null, showing
 * the wait message, or set, showing the full page. Opening the leaderboard uses a request code
 * that makes this activity close as soon as the leaderboard returns.
 */
package magic.mobot.html;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.cache.PuzzleApp;
import puzzle.shape.PuzzleInfo;
import puzzle.shape.PuzzleInfoFactory;
import app.flavour.FlavourConfig;
import core.base.ui.BaseActivity;
import util.ViewUtils;
import debug.Assert;
import score.HighScores;
import score.HighScoresUtil;
import score.HighScoreResponse;
import score.HighScoreListener;

import app.highscore.HighScoreHtml;
import app.highscore.LeaderboardHtml;
import app.settings.NicknameUtils;
import magic.mobot.settings.SettingsHelper;
import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;

/**
 * Page with the high scores.
 *
 */
public class EntityHighActivity extends BaseActivity {

    /**
     * Array of scores.
     */
    private HighScores scores;

    /**
     * Parameters to launch activity.
     */
    private FlavourConfig launchParams;

    /**
     * Open Best activity.
     */
    private void openBestActivity() {
        // The same launch configuration is passed on, so the leaderboard shows the puzzle this
        // page was opened for.
        final Intent intent = new Intent(
            this, EntityBestActivity.class
        );
        FlavourConfig.writeTo(intent, this.launchParams);
        // Request code 1001 is matched in onActivityResult to close this screen once the
        // leaderboard returns.
        this.startActivityForResult(intent, 1001);
    }

    /**
     * Open nickname settings.
     */
    private void openNicknameSettings() {
        // Delegates to the shared settings helper, with this activity as the context.
        SettingsHelper.editNickname(this);
    }

    /**
     * Put scores into the web view.
     */
    private void renderPage() {
        if (isFinishing()) return;
        if (isDestroyed()) return;
        final WebView html = (WebView)findViewById(R.id.phFragment);
        if (html == null) Assert.fail();
        // Builds the PuzzleInfo from the launch configuration, so launchParams must be set before
        // the first render.
        final PuzzleInfo launchParams = PuzzleInfoFactory.createFromSpec(this.launchParams);
        if (launchParams == null) Assert.fail();
        final String nickname = NicknameUtils.getNickname();
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        final HtmlWriter builder = new HtmlWriter(this, width, height, false);
        HtmlTags.beginDocument(builder, ViewUtils.isRtl(this));
        // Only two states: while scores is null the wait message is shown; once a reply has been
        // stored it is prepared and written as the full high-score page together with the current
        // nickname.
        if (scores == null) {
            LeaderboardHtml.writeLeaderboardByMoves(builder, launchParams,
                getResources(), width, height,
                getResources().getString(R.string.highscores_wait_please));
        }
        else {
            HighScoresUtil.prepare(this.scores);
            HighScoreHtml.writeHighScorePage(builder, launchParams,
                getResources(), this.scores, nickname);
        }
        HtmlTags.endDocument(builder);
        // Base64 data with the matching encoding flag lets WebView.loadData take the HTML without
        // escaping characters such as '#' or '%'.
        final String content = Base64Encoder.encode(builder.toString());
        if (content == null) Assert.fail();
        html.loadData(content, "text/html; charset=UTF-8", "base64");
    }

    /**
     * Request the high scores.
     */
    public void loadScores() {
        // Asynchronous: the result arrives through HighScoresCallback, and the page keeps its
        // current content until then.
        PuzzleApp.getInstance().getPrefs().fetchHighScores(
            PuzzleApp.getInstance().getDatabase(), this.launchParams,
            new HighScoresCallback(this)
        );
    }

    @Override
    protected void onActivityResult(
        final int requestCode, final int resultCode,
        final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (isFinishing()) return;
        if (isDestroyed()) return;
        // Any result for request 1001 closes this screen whatever the result code, so backing out
        // of the leaderboard also leaves the high scores.
        if (requestCode == 1001) finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.launchParams = FlavourConfig.fromIntent(getIntent());
        // A null scores field makes the first render show the waiting message.
        scores = null;
        // The ad checks are independent; if both are true, the hide-ads layout set second is the
        // one that stays.
        if (PuzzleApp.getInstance().getAdManager().shouldShowAds() == true) {
            setContentView(R.layout.activity_high_show_ads);
        }
        if (PuzzleApp.getInstance().getAdManager().shouldHideAds() == true) {
            setContentView(R.layout.activity_high_hide_ads);
        }
        // Drawn before loadScores, so the wait message is visible during the request.
        renderPage();
        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false);
            bar.setTitle(getResources().getString(R.string.highscores_highscores));
        }
        this.loadScores();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        // Any failure while inflating or setting icons is printed and ignored, so the menu is
        // still passed to the superclass.
        try {
            inflater.inflate(R.menu.menu_high, menu);
            final MenuItem earth = menu.findItem(R.id.leaderboard);
            // findItem returns null when the menu lacks that id, so each icon is set only if its
            // item exists.
            if (earth != null) {
                earth.setIcon(R.drawable.ic_earth_grey600_48dp);
            }
            final MenuItem account = menu.findItem(R.id.nickname);
            if (account != null) {
                account.setIcon(R.drawable.ic_account_grey600_48dp);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // While the activity is closing, the click is consumed without acting.
        if (isFinishing()) return true;
        if (isDestroyed()) return true;
        final int id = item.getItemId();
        // Every handled item clears the container before leaving or opening another screen, and
        // returns true so the superclass does not handle it as well.
        if (id == android.R.id.home) {
            clearContainer(R.id.container);
            finish();
            return true;
        }
        if (id == R.id.leaderboard) {
            clearContainer(R.id.container);
            this.openBestActivity();
            return true;
        }
        if (id == R.id.nickname) {
            clearContainer(R.id.container);
            this.openNicknameSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing activity destroys its WebView; after an ordinary pause, such as while
        // the leaderboard or nickname settings are on top, the page stays loaded.
        if (!isFinishing()) return;
        final WebView webview = (WebView)findViewById(R.id.phFragment);
        if (webview == null) return;
        webview.setVisibility(View.GONE);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.destroy();
    }

    /**
     * Callback that receives the high scores.
     */
    public static class HighScoresCallback extends HighScoreListener {

        /**
         * Host activity.
         */
        private final EntityHighActivity activity;

        /**
         * Public ctor.
         * @param act Outer activity
         */
        public HighScoresCallback(final EntityHighActivity act) {
            super();
            this.activity = act;
        }

        @Override
        public void run() {
            // The request may complete after the activity has closed, in which case the result is
            // dropped.
            if (this.activity == null) return;
            if (this.activity.isFinishing()) return;
            if (this.activity.isDestroyed()) return;
            // response is inherited from HighScoreListener; posting to the UI thread is needed
            // because renderPage works on the WebView.
            this.activity.runOnUiThread(
                new EntityHighActivity.HighScoresUpdater(
                    this.activity, HighScoresCallback.this.response
                )
            );
        }
    }

    /**
     * Post results to UI thread.
     */
    public static class HighScoresUpdater implements Runnable {

        /**
         * Host activity.
         */
        private final EntityHighActivity activity;

        /**
         * Array of scores.
         */
        private final HighScoreResponse data;

        /**
         * Ctor.
         * @param act Outer activity
         * @param dat Array of scores
         */
        public HighScoresUpdater(
            final EntityHighActivity act,
            final HighScoreResponse dat) {
            super();
            this.activity = act;
            this.data = dat;
        }

        @Override
        public void run() {
            // Rechecked because the activity can finish between the post and this run.
            if (this.activity == null) return;
            if (this.activity.isFinishing()) return;
            if (this.activity.isDestroyed()) return;
            // Wrapping the response and re-rendering replaces the wait message with the score
            // page.
            this.activity.scores = new HighScores(this.data);
            this.activity.renderPage();
        }
    }

    /**
     * Advertisement on the billboard.
     */
    public static class AdFragment extends ads.AdFragment {
        /**
         * Ctor.
         */
        public AdFragment() {
            // A fixed identifier string is handed to the shared ad fragment.
            super("ca-app-pub-0000000000000000/0000000002");
        }
    }

    /**
     * Page contents.
     */
    public static class PhFragment extends Fragment {
        @Override
        public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
            // The root must stay a WebView because the activity finds it by R.id.phFragment and
            // casts it.
            final EntityHighActivity act = (EntityHighActivity)this.getActivity();
            final WebView view = new WebView(act);
            ViewUtils.configureWebView(view);
            return view;
        }
    }

}
