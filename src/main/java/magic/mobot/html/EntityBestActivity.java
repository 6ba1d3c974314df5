/*
 * Shows the online leaderboard for one puzzle configuration as a generated HTML page inside a
 * WebView. onCreate reads the launch configuration from the intent, picks a layout, renders a
 * waiting page at once and then asks the app preferences to fetch best scores, passing a
 * BestScoresCallback. The callback can run on another thread, so it posts a BestScoresUpdater to
 * the UI thread, which stores the reply in the scores field and renders again. The scores field is
 * the state these steps share: null means still waiting, a value with null entries means the fetch
 * failed, and anything else is written out as the score sheet.
 */
package magic.mobot.html;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.cache.PuzzleApp;
import util.SessionHelper;
import puzzle.shape.PuzzleInfo;
import puzzle.shape.PuzzleInfoFactory;
import app.flavour.FlavourConfig;
import core.base.ui.BaseActivity;
import util.ViewUtils;
import debug.Assert;
import score.BestScores;
import score.BestScoresUtil;
import score.ScoreResponse;
import score.BestScoreListener;

import app.highscore.HighScoreSheet;
import app.highscore.LeaderboardHtml;
import app.settings.NicknameUtils;
import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;

/**
 * Page best scores.
 *
 */
public class EntityBestActivity extends BaseActivity {

    /**
     * Array of scores.
     */
    private BestScores scores;

    /**
     * Parameters to launch activity.
     */
    private FlavourConfig launchParams;

    /**
     * Put scores into the web view.
     */
    private void renderPage() {
        // Rendering can be triggered late by the score updater, so a closing activity is left
        // alone rather than touching a view that is being torn down.
        if (isFinishing()) return;
        if (isDestroyed()) return;
        // The page host is the WebView created by PhFragment; it is looked up by id on each render
        // instead of being kept in a field.
        final WebView html = (WebView)findViewById(R.id.phFragment);
        if (html == null) Assert.fail();
        // Converts the flavour configuration from the intent into the puzzle description the HTML
        // writers need; this local shadows the field of the same name.
        final PuzzleInfo launchParams = PuzzleInfoFactory.createFromSpec(this.launchParams);
        if (launchParams == null) Assert.fail();
        final String nickname = NicknameUtils.getNickname();
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // Screen width and height in pixels go to the writer and to each page builder below, so
        // the markup can be sized to the display.
        final HtmlWriter builder = new HtmlWriter(this, width, height, false);
        HtmlTags.beginDocument(builder, ViewUtils.isRtl(this));
        // Three states: with no reply yet a wait message is shown, a reply without entries shows a
        // connection error, and a full reply is prepared and listed together with the current
        // nickname.
        if (scores == null) {
            LeaderboardHtml.writeLeaderboardByMoves(builder, launchParams,
                getResources(), width, height,
                getResources().getString(R.string.highscores_wait_please));
        }
        else if (scores.entries == null) {
            LeaderboardHtml.writeLeaderboardByTime(builder, launchParams,
                getResources(), width, height,
                getResources().getString(R.string.highscores_error_with_internet));
        }
        else {
            BestScoresUtil.prepare(this.scores);
            HighScoreSheet.writeHighScores(builder, launchParams,
                getResources(), width, height, this.scores, nickname);
        }
        HtmlTags.endDocument(builder);
        // The page is Base64-encoded and loaded with the base64 encoding flag, which avoids
        // escaping characters such as '#' and '%' that WebView.loadData treats specially in plain
        // data.
        final String content = Base64Encoder.encode(builder.toString());
        if (content == null) Assert.fail();
        html.loadData(content, "text/html; charset=UTF-8", "base64");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchParams must be set before renderPage runs, because renderPage builds the
        // PuzzleInfo from it.
        this.launchParams = FlavourConfig.fromIntent(getIntent());
        final String token = SessionHelper.getUniqueId(this);
        // Starting with null scores makes the first render show the waiting message.
        scores = null;
        // The two ad checks are independent; if both return true, the second setContentView
        // replaces the first layout.
        if (PuzzleApp.getInstance().getAdManager().shouldShowAds() == true) {
            setContentView(R.layout.activity_best_show_ads);
        }
        if (PuzzleApp.getInstance().getAdManager().shouldHideAds() == true) {
            setContentView(R.layout.activity_best_hide_ads);
        }
        // The waiting page is drawn before the request goes out, so the screen has content while
        // the scores are fetched.
        renderPage();
        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(false);
            bar.setTitle(getResources().getString(R.string.highscores_leaderboard));
        }
        final String nickname = NicknameUtils.getNickname();
        // The request carries the device's unique id, the nickname and the launch configuration;
        // the reply arrives later through BestScoresCallback, not as a return value.
        PuzzleApp.getInstance().getPrefs().fetchBestScores(
            PuzzleApp.getInstance().getDatabase(), "MagicPuzzlePro",
            token, nickname, this.launchParams,
            new BestScoresCallback(this)
        );
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returning true while the activity is closing consumes the click without acting on it.
        if (isFinishing()) return true;
        if (isDestroyed()) return true;
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            clearContainer(R.id.container);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Teardown happens only when the activity is really finishing; an ordinary pause, such as
        // another screen coming on top, keeps the page loaded.
        if (!isFinishing()) return;
        final WebView webview = (WebView)findViewById(R.id.phFragment);
        if (webview == null) return;
        webview.setVisibility(View.GONE);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.destroy();
    }

    /**
     * Callback that receives the best scores.
     */
    public static class BestScoresCallback extends BestScoreListener {

        /**
         * Host activity.
         */
        private final EntityBestActivity activity;

        /**
         * Public ctor.
         * @param act Outer activity
         */
        public BestScoresCallback(final EntityBestActivity act) {
            super();
            this.activity = act;
        }

        @Override
        public void run() {
            // The activity may have been closed while the request was running, in which case the
            // result is dropped instead of being posted.
            if (this.activity == null) return;
            if (this.activity.isFinishing()) return;
            if (this.activity.isDestroyed()) return;
            // The response field comes from BestScoreListener; the work is posted to the UI thread
            // because renderPage touches the WebView.
            this.activity.runOnUiThread(
                new EntityBestActivity.BestScoresUpdater(
                    this.activity, BestScoresCallback.this.response
                )
            );
        }
    }

    /**
     * Post results to UI thread.
     */
    public static class BestScoresUpdater implements Runnable {

        /**
         * Host activity.
         */
        private final EntityBestActivity activity;

        /**
         * Array of scores.
         */
        private final ScoreResponse data;

        /**
         * Ctor.
         * @param act Outer activity
         * @param dat Array of scores
         */
        public BestScoresUpdater(
            final EntityBestActivity act,
            final ScoreResponse dat) {
            super();
            this.activity = act;
            this.data = dat;
        }

        @Override
        public void run() {
            // Checked again because the activity can finish between the post and the moment this
            // runnable actually runs.
            if (this.activity == null) return;
            if (this.activity.isFinishing()) return;
            if (this.activity.isDestroyed()) return;
            // Replacing scores and re-rendering switches the page from the waiting message to
            // either the results or the error message.
            this.activity.scores = new BestScores(this.data);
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
            super("ca-app-pub-0000000000000000/0000000001");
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
            // The page view is built in code; its root must stay a WebView because the activity
            // finds it by R.id.phFragment and casts it.
            final EntityBestActivity act = (EntityBestActivity)this.getActivity();
            final WebView view = new WebView(act);
            ViewUtils.configureWebView(view);
            return view;
        }
    }

}
