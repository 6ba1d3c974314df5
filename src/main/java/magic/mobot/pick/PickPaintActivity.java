package magic.mobot.pick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.PuzzleApp;
import app.geometry2.PuzzleData;
import app.pick.PaintAdapter;
import app.pick.PaintResources;

import util.Prefs;
import util.ViewUtils;

import magic.puzzle.pro.R;

/**
 * Shows paints in a two-column grid for one asset. A tap saves the choice at once and closes the
 * screen.
 */
public class PickPaintActivity extends AppCompatActivity
{
    // ==========================================================
    // Members

    public int selected;
    private PaintAdapter adapter;
    private String genus;
    private String asset;
    private boolean dark;

    // ==========================================================
    // Overrides

    @Override
    public void onBackPressed()
    {
        // Unlike color editing, back cancels here without asking, and nothing is saved.
        ViewUtils.hideSoftKeyboard(this);
        cancelPick();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Take Android defaults.
        super.onCreate(savedInstanceState);

        // Make colors and images consistent with theme.
        Prefs.applyTheme(this);
        this.dark = Prefs.isDark(this);

        // Remember arguments.
        Intent intent = getIntent(); 
        this.genus = intent.getStringExtra("PALETTE_GENUS");
        this.asset = intent.getStringExtra("PALETTE_ASSET");

        // Fetch metadata for current puzzle.
        PuzzleData metadata = PuzzleApp.getPuzzle(genus).getGeometry();

        // Initialize list with current paint selection.
        String selectedPaint = metadata.getPaintName(asset, this.dark);

        // The adapter is used twice.
        this.adapter = new PaintAdapter(this, genus, asset, this.dark);

        // This needs the adapter's paintNames, so it must come after the adapter is created.
        this.selected = PaintResources.indexOfIgnoreCase(
            selectedPaint, this.adapter.paintNames);

        // Declare the content view.
        setContentView(R.layout.fragment_pick_paint);

        // Add a grid of paints.
        RecyclerView recycler = findViewById(R.id.recycler_view);
        recycler.setHasFixedSize(false);
        LinearLayoutManager layout = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(layout);
        recycler.setAdapter(adapter);

        // Scroll to the current paint selection.
        int dy = ViewUtils.dpToPx(this, 18);
        layout.scrollToPositionWithOffset(selected, dy);

        // Configure action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeButtonEnabled(!true);
            actionBar.setTitle(R.string.palette_select_paint);
        }
    }

    // ==========================================================
    // Public methods

    public void onPaintSelected( int position ) 
    { 
        // Fetch metadata for current puzzle.
        PuzzleData metadata = PuzzleApp.getPuzzle(genus).getGeometry();

        // Put the selected paint name into puzzle metadata.
        String paintName = null;
        // A position outside the list, such as -1, saves a null paint name.
        if (position >= 0 && position < adapter.paintNames.size())
            paintName = (String) adapter.paintNames.get(position);

        // The paint is saved under the mode it was read from in onCreate.
        metadata.savePaint(asset, paintName, dark);
        PuzzleApp.getInstance().saveGame(this.genus, metadata);

        // Notify the caller.
        Intent returnIntent = new Intent();
        // An embedded activity reports its result through its parent activity.
        if (this.getParent() == null) 
        {
            this.setResult(Activity.RESULT_OK, returnIntent);
        } 
        else 
        {
            this.getParent().setResult(Activity.RESULT_OK, returnIntent);
        }

        // Quit this activity.
        this.finish();
    }

    public void cancelPick()
    {
        // Notify the caller that nothing is picked.
        Intent returnIntent = new Intent();
        if (this.getParent() == null) 
        {
            this.setResult(Activity.RESULT_CANCELED, returnIntent);
        } 
        else 
        {
            this.getParent().setResult(Activity.RESULT_CANCELED, returnIntent);
        }

        // Quit this activity.
        this.finish();
    }
}
