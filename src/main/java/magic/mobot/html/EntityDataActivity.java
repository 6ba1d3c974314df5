/*
 * Shows a read-only HTML page listing the data partners known to the consent manager. onCreate
 * sets the layout, hides the action bar and renders once; the content comes straight from the
 * consent manager, so there is no fetch or later update, and onPause destroys the WebView once the
 * activity finishes.
 */
package magic.mobot.html;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import app.cache.PuzzleApp;
import core.base.ui.BaseActivity;
import util.ViewUtils;
import debug.Assert;

import html.Base64Encoder;
import html.HtmlWriter;
import magic.puzzle.pro.R;

/**
 * Information from partners about data.
 *
 */
public class EntityDataActivity extends BaseActivity {

    /**
     * Put page to the webview.
     */
    private void renderPage() {
        if (isFinishing()) return;
        if (isDestroyed()) return;
        // The WebView is the view created by PhFragment, looked up by its id.
        final WebView html = (WebView)findViewById(R.id.phFragment);
        if (html == null) Assert.fail();
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        final HtmlWriter builder = new HtmlWriter(this, width, height, false);
        // Unlike the score pages, no beginDocument/endDocument wrap is added here, so whatever
        // DataPage.render writes is the whole page.
        DataPage.render(builder, PuzzleApp.getInstance().getConsent().partners());
        // Base64 data with the matching encoding flag lets loadData take the HTML without escaping
        // characters it would treat specially in plain data.
        final String content = Base64Encoder.encode(builder.toString());
        if (content == null) Assert.fail();
        html.loadData(content, "text/html; charset=UTF-8", "base64");
    }

    /**
     * The activity is being created.
     * @param savedInstanceState Previous state
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        final ActionBar bar = getSupportActionBar();
        // With the bar hidden this page has no up button, so leaving it relies on the system back
        // action.
        if (bar != null) bar.hide();
        renderPage();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a finishing activity releases its WebView; a temporary pause keeps the page.
        if (!isFinishing()) return;
        final WebView webview = (WebView)findViewById(R.id.phFragment);
        if (webview == null) return;
        webview.setVisibility(View.GONE);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.destroy();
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
            final EntityDataActivity act =
                (EntityDataActivity)this.getActivity();
            // The activity casts the returned view to WebView, so the root must remain one.
            final WebView view = new WebView(act);
            ViewUtils.configureWebView(view);
            return view;
        }
    }

}
