/*
 * Lists the colors of one palette, chosen by the "PALETTE_GENUS" string extra. onCreate applies
 * the theme, resolves the PaletteSet for that genus and shows its name. It then hands the palette
 * and the dark-mode flag to a PaletteAdapter in a vertical RecyclerView. refresh rebinds every
 * row; it runs on each resume and whenever an activity started through pickLauncher returns, so
 * color edits made elsewhere appear in the list.
 */
package magic.mobot.pick;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pick.PaletteAdapter;
import app.pick.PaletteSet;

import util.Prefs;
import util.ViewUtils;

import magic.puzzle.pro.R;

public class PaletteActivity extends AppCompatActivity
{
    // ==========================================================
    // Members

    private PaletteAdapter adapter;
    
    // ==========================================================
    // Overrides

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Take Android defaults.
        super.onCreate(savedInstanceState);

        // Make colors and images consistent with theme.
        Prefs.applyTheme(this);

        // Remember for later.
        boolean isDark = Prefs.isDark(this);

        // Declare the content view.
        String genus = getIntent().getStringExtra("PALETTE_GENUS");
        // The layout must be inflated before the findViewById calls below, which otherwise return
        // null.
        setContentView(R.layout.activity_pick);

        // Get the palette from puzzle genus name.
        PaletteSet palette = PaletteSet.forGenus(genus, getResources());

        // Show the palette name.
        TextView text;
        text = findViewById(R.id.pick_text_genus);
        text.setText(palette.name);

        // Add a list of palette colors.
        RecyclerView recycler = findViewById(R.id.recycler_view);
        // False because rows can change size when they are rebound.
        recycler.setHasFixedSize(false);

        LinearLayoutManager layout = 
            new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recycler.setLayoutManager(layout);

        // The adapter needs the dark mode setting.
        this.adapter = new PaletteAdapter(this, palette, isDark);
        // The dark flag is read once in onCreate, so the adapter keeps the mode that was active
        // then.
        recycler.setAdapter(this.adapter);
        
        // Configure action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.hide();
            // The title is cleared as well as the bar hidden, so no stale text appears if the bar
            // is shown later.
            actionBar.setTitle(null);
        }
    }

    @Override 
    public boolean onOptionsItemSelected( MenuItem menuItem )
    {
        // Fail early.
        if (this.isFinishing()) return true;
        if (this.isDestroyed()) return true;
        
        int id = menuItem.getItemId();
        if (id == android.R.id.home)
        {
            ViewUtils.hideSoftKeyboard(this);
            finish();
            return true;
        }
        
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        refresh();
    }

    // ==========================================================
    // Public methods

    public void refresh()
    {
        // refresh is public and can run before onCreate sets the adapter, hence the null guard.
        if (this.adapter != null)
            this.adapter.notifyDataSetChanged();
    }

    // ==========================================================
    // Internal methods.

    private void onPickResult( ActivityResult result )
    {
        // The result code and data are ignored: both OK and canceled returns trigger a refresh.
        refresh();
    }

    /**
     * Registered in a field initializer, which runs during construction and so meets the rule that
     * launchers be registered before the activity is started.
     */
    public final ActivityResultLauncher pickLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onPickResult(result));
}
