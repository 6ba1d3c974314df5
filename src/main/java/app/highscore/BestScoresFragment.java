/*
 * Shows a puzzle's best-score table in a WebView, built as an HTML string. onResume clears the
 * cached scores, draws a waiting page and asks the app's prefs object to fetch scores. When the
 * fetch reports back, BestScoreCallback posts a BestScoreLoadedRunnable to the UI thread, which
 * stores the result in bestScores and draws again. reloadContent picks one of three pages from
 * bestScores: waiting while it is null, an error when its entries are null, and the score sheet
 * otherwise.
 */
package app.highscore;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;

import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;

import puzzle.shape.PuzzleInfo;
import puzzle.shape.PuzzleInfoFactory;
import score.BestScores;
import score.BestScoreListener;
import score.BestScoresUtil;
import score.ScoreResponse;
import debug.Assert;
import app.settings.NicknameUtils;
import util.Prefs;
import util.SessionHelper;
import util.ViewUtils;
import app.cache.PuzzleApp;

public class BestScoresFragment extends Fragment {

    /**
     * Null means no response yet. Only BestScoreLoadedRunnable sets it, and onResume resets it to
     * null.
     */
    private BestScores bestScores;

    /**
     * Runs on the UI thread. It wraps the response, which may be null, in a new BestScores and
     * redraws, so the latest completed fetch replaces whatever was shown.
     */
    public static class BestScoreLoadedRunnable implements Runnable {
        private final BestScoresFragment fragment;
        private final ScoreResponse scores;

        public BestScoreLoadedRunnable(@NonNull BestScoresFragment fragment, @Nullable ScoreResponse scores) {
            this.fragment = fragment;
            this.scores = scores;
        }

        @Override
        public void run() {
            if (fragment == null) {
                return;
            }
            fragment.bestScores = new BestScores(scores);
            fragment.reloadContent();
        }
    }

    /**
     * Fetch listener. The response it forwards is inherited state from BestScoreListener, not a
     * field of this class.
     */
    public static class BestScoreCallback extends BestScoreListener {
        private final EntityGlesActivity activity;
        private final BestScoresFragment fragment;

        public BestScoreCallback(@NonNull EntityGlesActivity activity,
                                 @NonNull BestScoresFragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            if (fragment == null) {
                return;
            }
            // runOnUiThread moves the field write and the WebView update onto the UI thread,
            // whichever thread calls run().
            activity.runOnUiThread(new BestScoreLoadedRunnable(fragment, response));
        }
    }

    /**
     * Returns silently when the fragment has no host, the host is finishing or destroyed, or there
     * is no view, so a response that arrives after the screen has closed draws nothing.
     */
    private void reloadContent() {
        Activity host = getActivity();
        if (host == null) {
            return;
        }

        EntityGlesActivity activity = (EntityGlesActivity) host;
        if (activity.isFinishing()) {
            return;
        }

        if (activity.isDestroyed()) {
            return;
        }

        View root = getView();
        if (root == null) {
            return;
        }

        // The root returned by onCreateView is the WebView itself, and findViewById matches a
        // view's own id, so this finds it directly.
        WebView webView = root.findViewById(R.id.web_view_best);
        if (webView == null) {
            Assert.fail();
        }

        PuzzleInfo puzzleInfo = PuzzleInfoFactory.createFromSpec(activity.puzzleConfig);
        if (puzzleInfo == null) {
            Assert.fail();
        }

        String nickname = NicknameUtils.getNickname();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        boolean isNightMode = Prefs.isNightMode(activity);
        boolean rtl = ViewUtils.isRtl(activity);

        HtmlWriter writer = new HtmlWriter(activity, screenWidth, screenHeight, isNightMode);
        if (bestScores == null) {
            // Scores are still loading.
            HtmlTags.beginDocument(writer, rtl);
            LeaderboardHtml.writeLeaderboardByMoves(writer, puzzleInfo, getResources(), screenWidth, screenHeight, getResources().getString(R.string.highscores_wait_please));
            HtmlTags.endDocument(writer);
        } else if (bestScores.entries == null) {
            // Loading failed.
            HtmlTags.beginDocument(writer, rtl);
            LeaderboardHtml.writeLeaderboardByTime(writer, puzzleInfo, getResources(), screenWidth, screenHeight, getResources().getString(R.string.highscores_error_with_internet));
            HtmlTags.endDocument(writer);
        } else {
            // BestScoresUtil.prepare is applied to the scores before HighScoreSheet writes them.
            BestScoresUtil.prepare(bestScores);
            HtmlTags.beginDocument(writer, rtl);
            HighScoreSheet.writeHighScores(writer, puzzleInfo, getResources(), screenWidth, screenHeight, bestScores, nickname);
            HtmlTags.endDocument(writer);
        }

        // The page is passed base64-encoded, and loadData is told so, so characters such as '%' or
        // '#' in the HTML need no URL escaping.
        String base64Content = Base64Encoder.encode(writer.toString());
        if (base64Content == null) {
            Assert.fail();
        }
        webView.loadData(base64Content, "text/html; charset=UTF-8", "base64");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        WebView webView = new WebView(activity);
        // reloadContent and onDestroy use this id to find the WebView again.
        webView.setId(R.id.web_view_best);
        ViewUtils.setupWebView(webView);
        return webView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean web view leak.
        View root = getView();
        if (root == null) {
            return;
        }
        WebView webView = root.findViewById(R.id.web_view_best);
        if (webView == null) {
            return;
        }
        // Teardown runs in this order with destroy() last, because a WebView must not be used once
        // destroyed.
        webView.setVisibility(View.GONE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        String uniqueId = SessionHelper.getUniqueId(activity);

        // Clearing first makes reloadContent show the waiting page until this resume's fetch
        // answers, instead of data from an earlier visit.
        bestScores = null;
        reloadContent();
        String nickname = NicknameUtils.getNickname();

        // The callback holds this fragment and its activity until it fires. Its result is drawn
        // only if reloadContent's checks still pass at that time.
        PuzzleApp.getInstance().getPrefs().fetchBestScores(PuzzleApp.getInstance().getDatabase(),
                "MagicPuzzlePro", uniqueId, nickname, activity.puzzleConfig,
                new BestScoreCallback(activity, this));
    }
}
