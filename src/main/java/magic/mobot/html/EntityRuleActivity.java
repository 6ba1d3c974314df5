/*
 * Shows a puzzle's rules as generated HTML in a WebView. onCreate reads a FlavourConfig from the
 * launching intent and inflates the layout. Each onResume calls loadRule, which builds the puzzle
 * entry from that config and writes its markup through an HtmlWriter sized to the screen and set
 * for light or dark mode. The markup is then base64-encoded and loaded into the WebView with id
 * web_view_rule. PhFragment builds that WebView in code and gives it the id that loadRule and
 * onPause look it up by, and onPause destroys it once the activity is finishing.
 */
package magic.mobot.html;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import html.Base64Encoder;
import html.HtmlTags;
import html.HtmlWriter;
import util.Prefs;
import util.ViewUtils;

import app.flavour.FlavourConfig;

import magic.puzzle.pro.R;

import puzzle.shape.PuzzleBuilderFactory;
import puzzle.shape.PuzzleEntry;

import debug.Assert;

public class EntityRuleActivity extends AppCompatActivity
{
    // ==========================================================
    // Fragment

    public static class PhFragment extends Fragment
    {
        @Override
        public View onCreateView( 
            LayoutInflater inflater, 
            ViewGroup container, 
            Bundle savedInstanceState ) 
        {
            // Configure WebView programmatically.
            EntityRuleActivity activity = (EntityRuleActivity) getActivity();
            // The WebView is built in code, not inflated, so the id set next is the only way the
            // activity's findViewById calls can reach it.
            WebView webView = new WebView(activity);
            webView.setId(R.id.web_view_rule);

            ViewUtils.configureWebView(webView);

            return webView;
        }
    }

    // ==========================================================
    // Data

    private FlavourConfig config;

    // ==========================================================
    // Helpers

    private void loadRule()
    {
        // Fail early.
        if (this.isFinishing()) return;
        // Returning here keeps loadRule from touching views or resources while the activity is
        // being torn down.
        if (this.isDestroyed()) return;

        // Find the help web view.
        WebView rules = findViewById(R.id.web_view_rule);
        if (rules == null)
            Assert.fail();

        // Load the metadata for this puzzle.
        PuzzleEntry puzzle = PuzzleBuilderFactory.createBuilder(config);

        // A null entry leaves the WebView showing whatever it held before.
        if (puzzle == null)
            return;
        
        // Get screen dimensions.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // These are the whole display's pixel sizes, not the WebView's, so the writer sizes
        // content for the screen.
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        boolean isDark = Prefs.isDark(this);
        boolean isTablet = ViewUtils.isTablet(this);

        HtmlWriter html = 
            new HtmlWriter(this, widthPixels, heightPixels, isDark);

        // The tablet flag is set before loadInto so it applies to all markup the puzzle writes.
        HtmlTags.setTablet(html, isTablet);

        // Generate HTML markup to display metadata.
        puzzle.loadInto(html, getResources());

        // Called after loadInto so anything it appends follows the puzzle's markup.
        HtmlTags.close(html);

        // Display the generated markup...
        String data = Base64Encoder.encode(html.toString());

        if (data == null)
            Assert.fail();

        // Base64 keeps characters such as '#' or '%' in the markup from being read as URL syntax
        // by loadData; the MIME type states the decoded bytes are UTF-8.
        rules.loadData(data, "text/html; charset=UTF-8", "base64");
    }

    // ==========================================================
    // Overrides

    @Override 
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // The theme must be applied before setContentView so the inflated views pick it up.
        Prefs.applyTheme(this);

        // Save for later.
        Intent intent = getIntent(); 
        // Kept in a field so every later loadRule on resume can rebuild the same puzzle.
        config = FlavourConfig.fromIntent(intent);

        setContentView(R.layout.activity_rule);

        // Configure toolbar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.hide();
        }
    }

    @Override 
    public boolean onOptionsItemSelected( MenuItem menuItem )
    {
        // Fail early.
        if (this.isFinishing()) return true;
        if (this.isDestroyed()) return true;

        int id = menuItem.getItemId();
        // Up/home closes this screen rather than navigating to a parent activity.
        if (id == android.R.id.home)
        {
            ViewUtils.hideSoftKeyboard(this);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // If activity is finishing...
        if (!this.isFinishing())
            return; // ... else it is being backgrounded.

        // Reached only when finishing; a backgrounded activity keeps its WebView so the next
        // onResume can reload into it.
        WebView webView = findViewById(R.id.web_view_rule);

        // May be null.
        if (webView == null)
            return;

        // Hide the web view.
        webView.setVisibility(View.GONE);

        // Destroy the web view.
        webView.getSettings().setBuiltInZoomControls(false);
        // The view is hidden and its children detached before destroy, and it is not used after
        // this call.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    protected void onResume()
    {
        // Reloading on every resume lets a changed theme or screen size take effect.
        super.onResume();

        // Load the rules.
        loadRule();
    }
}
