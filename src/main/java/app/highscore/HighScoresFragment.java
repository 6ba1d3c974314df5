/*
 * Shows the player's high-score page for the current puzzle in a WebView, with a menu for
 * switching screens and editing the nickname. onResume draws whatever scores are held (the waiting
 * page if none) and starts a fetch. HighScoreCallback posts the response to the UI thread, where
 * HighScoreLoadedRunnable stores it in scores and draws again through HighScoreHtml. scores is
 * cleared only when the view is created, so on a later resume the previous scores stay on screen
 * until the new response replaces them.
 */
package app.highscore;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;

import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;

import puzzle.shape.PuzzleInfo;
import puzzle.shape.PuzzleInfoFactory;
import score.HighScores;
import score.HighScoreListener;
import score.HighScoreResponse;
import score.HighScoresUtil;
import debug.Assert;
import app.settings.NicknameUtils;
import util.Prefs;
import util.ViewUtils;
import app.cache.PuzzleApp;

public class HighScoresFragment extends Fragment implements MenuProvider {

    /**
     * Null until the first response after onCreateView. reloadContent shows the waiting page while
     * it is null.
     */
    private HighScores scores;

    private void editNickname() {
        NicknameUtils.showNicknameDialog(this);
    }

    public static class HighScoreLoadedRunnable implements Runnable {
        private final HighScoresFragment fragment;
        private final HighScoreResponse scores;

        public HighScoreLoadedRunnable(@NonNull HighScoresFragment fragment, @NonNull HighScoreResponse scores) {
            this.fragment = fragment;
            this.scores = scores;
        }

        @Override
        public void run() {
            // Wraps the response in HighScores and redraws. If the screen closed in the meantime,
            // reloadContent's guards turn the redraw into a no-op.
            fragment.scores = new HighScores(scores);
            fragment.reloadContent();
        }
    }

    public static class HighScoreCallback extends HighScoreListener {
        private final EntityGlesActivity activity;
        private final HighScoresFragment fragment;

        public HighScoreCallback(@NonNull EntityGlesActivity activity,
                                 @NonNull HighScoresFragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            // response is inherited from HighScoreListener. runOnUiThread moves the update to the
            // UI thread, where the WebView may be touched.
            activity.runOnUiThread(new HighScoreLoadedRunnable(fragment, response));
        }
    }

    /**
     * This screen has only a waiting page and a loaded page. Once any response has arrived,
     * HighScoresUtil.prepare and writeHighScorePage run on it.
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

        WebView webView = root.findViewById(R.id.web_view_high);
        if (webView == null) {
            Assert.fail();
        }

        PuzzleInfo puzzleInfo = PuzzleInfoFactory.createFromSpec(activity.puzzleConfig);
        if (puzzleInfo == null) {
            Assert.fail();
        }

        String nickname = NicknameUtils.getNickname();
        boolean rtl = ViewUtils.isRtl(activity);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Colours follow activity.darkMode, the same flag used to tint the menu icons.
        HtmlWriter writer = new HtmlWriter(activity, screenWidth, screenHeight, activity.darkMode);
        if (scores == null) {
            // Scores are still loading.
            HtmlTags.beginDocument(writer, rtl);
            LeaderboardHtml.writeHighScoresTable(writer, puzzleInfo, getResources(), getResources().getString(R.string.highscores_wait_please));
            HtmlTags.endDocument(writer);
        } else {
            HighScoresUtil.prepare(scores);
            HtmlTags.beginDocument(writer, rtl);
            HighScoreHtml.writeHighScorePage(writer, puzzleInfo, getResources(), scores, nickname);
            HtmlTags.endDocument(writer);
        }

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
        webView.setId(R.id.web_view_high);
        ViewUtils.setupWebView(webView);
        // Registered against the view lifecycle with RESUMED, so the menu items appear only while
        // this view is resumed and are removed when the view is destroyed.
        activity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Resetting here rather than in onResume means only a newly created view starts from the
        // waiting page.
        scores = null;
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
        WebView webView = root.findViewById(R.id.web_view_high);
        if (webView == null) {
            return;
        }
        webView.setVisibility(View.GONE);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawing before fetching shows the waiting page or the previous scores straight away.
        // fetchScores is public and can also be called on its own to refresh.
        reloadContent();
        fetchScores();
    }

    /**
     * Each call creates a new callback, so when several fetches are outstanding, whichever answers
     * last sets the shown scores.
     */
    public void fetchScores() {
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        PuzzleApp.getInstance().getPrefs().fetchHighScores(PuzzleApp.getInstance().getDatabase(),
                activity.puzzleConfig,
                new HighScoreCallback(activity, this));
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        int itemId = item.getItemId();
        // The leaderboard item leaves this screen through activity.showGame(). Both items call
        // ViewUtils.onMenuAction first.
        if (itemId == R.id.leaderboard) {
            ViewUtils.onMenuAction(activity);
            activity.showGame();
            return true;
        }

        if (itemId == R.id.nickname) {
            ViewUtils.onMenuAction(activity);
            editNickname();
            return true;
        }

        // Returning false lets other menu providers handle items not listed here.
        return false;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_high, menu);

        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();

        // Items missing from the inflated menu are skipped. Found icons are tinted with the colour
        // Prefs gives for the current dark-mode flag.
        MenuItem item = menu.findItem(R.id.leaderboard);
        if (item != null) {
            item.setIcon(R.drawable.earth);
            item.getIcon().setTint(Prefs.getIconColor(activity.darkMode));
        }

        item = menu.findItem(R.id.nickname);
        if (item != null) {
            item.setIcon(R.drawable.account);
            item.getIcon().setTint(Prefs.getIconColor(activity.darkMode));
        }
    }
}
