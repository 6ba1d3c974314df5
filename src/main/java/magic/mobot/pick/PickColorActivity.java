/*
 * Lets the user edit one color of a puzzle's palette. The "PALETTE_GENUS" and "PALETTE_ASSET"
 * extras select the puzzle and the asset. onCreate loads that asset's color for the current light
 * or dark mode into the color field and shows it in a full-screen ColorPickerView. The field keeps
 * the loaded value until accept: undo copies it back into the picker, and accept has the picker
 * commit into it, saves it to the puzzle data and the game, and finishes with RESULT_OK. Back asks
 * for confirmation and, on discard, finishes with RESULT_CANCELED; the picker is released only
 * when the activity finishes.
 */
package magic.mobot.pick;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.cache.PuzzleApp;
import app.geometry2.PuzzleData;
import app.pick.ColorPickerView;

import util.Prefs;
import util.ViewUtils;

import geom.Color;

import magic.puzzle.pro.R;

public class PickColorActivity extends AppCompatActivity
{
    // ==========================================================
    // Private data.

    private String genus;
    private String asset;
    private ColorPickerView picker;
    /**
     * One instance, filled in place by loadColor and later by picker.commit, so it holds the
     * original color until accept.
     */
    private final Color color = new Color();
    /**
     * Read once so loading and saving use the same light or dark variant even if the setting
     * changes meanwhile.
     */
    private boolean dark;

    // ==========================================================
    // Overrides

    @Override
    public void onBackPressed()
    {
        ViewUtils.hideSoftKeyboard(this);

        // Put a confirmation dialog in front of the user.
        AlertDialog.Builder builder = 
            new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.palette_discard_changes))
                .setCancelable(true)
                .setPositiveButton(
                    getResources().getString(R.string.dialog_button_discard),
                    (d, w) -> onDiscard(d, w))
                .setNegativeButton(
                    getResources().getString(R.string.dialog_button_cancel),
                    null);
        // Leaving the dialog via cancel or the negative button just dismisses it, and the user
        // stays in the picker.
        AlertDialog dialog = builder.create();
        dialog.show();
        // The message view exists only after show() builds the dialog's content, so this lookup
        // must follow show().
        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setGravity(Gravity.CENTER);
    }

    @Override 
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // Make colors consistent with theme.
        Prefs.applyTheme(this);

        // Remember for later.
        this.dark = Prefs.isDark(this);

        // ------------------------------------------------------
        //   Content view
        // ------------------------------------------------------

        Intent intent = getIntent(); 
        this.genus = intent.getStringExtra("PALETTE_GENUS");
        this.asset = intent.getStringExtra("PALETTE_ASSET");
        
        PuzzleData metadata = PuzzleApp.getPuzzle(genus).getGeometry();
        metadata.loadColor(asset, color, dark);

        picker = new ColorPickerView(this);
        // The picker is drawn in a software layer rather than a hardware one.
        picker.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        picker.setLayoutParams(
            new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, 
                WindowManager.LayoutParams.MATCH_PARENT));
        // The picker receives the color loaded above as its starting value.
        picker.setColor(color);

        // Tell the activity to use the picker.
        setContentView(picker);

        // ------------------------------------------------------
        //   Toolbar
        // ------------------------------------------------------

        ActionBar toolbar = getSupportActionBar();
        if (toolbar != null)
        {
            boolean hide = true;
            // With hide true the home button is disabled.
            toolbar.setHomeButtonEnabled(!hide);
            toolbar.setTitle(null);
        }
    }

    @Override 
    public boolean onCreateOptionsMenu( Menu menu )
    {
        // Inflate the menu; this adds items to the bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pick_color, menu);

        MenuItem item;
        item = menu.findItem(R.id.undo);
        if (item != null)
        {
            item.setIcon(R.drawable.undo);
            // The undo icon is tinted for the mode read in onCreate.
            item.getIcon().setTint(Prefs.iconTint(dark));
        }

        return super.onCreateOptionsMenu(menu);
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

        // Undo resets the picker but keeps the activity open.
        if (id == R.id.undo)
        {
            ViewUtils.hideSoftKeyboard(this);
            resetColor();
            return true;
        }

        // Accept saves and closes, while home closes without saving or setting a result.
        if (id == R.id.pick_accept)
        {
            ViewUtils.hideSoftKeyboard(this);
            accept();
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

        // The picker is kept while the activity is only backgrounded, so editing can resume.
        if (picker != null)
            picker.release();
    }

    // ==========================================================
    // Helpers

    private void resetColor()
    { 
        // Works because color is changed only in accept, so it still holds the value loaded in
        // onCreate.
        picker.setColor(this.color);
    }

    private void accept()
    { 
        // Write the color to the puzzle metadata. 
        PuzzleData metadata = PuzzleApp.getPuzzle(this.genus).getGeometry();
        // commit copies the picker's value into color, so it must run before saveColor reads it.
        picker.commit(color);
        metadata.saveColor(asset, color, this.dark);
        // Saving the game persists the changed metadata beyond this activity.
        PuzzleApp.getInstance().saveGame(this.genus, metadata);

        // Notify the caller.
        Intent returnIntent = new Intent();
        // When hosted inside a parent activity the result is set on the parent, because that is
        // where the caller receives it.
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

    private void cancelPick()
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

    /**
     * The dialog and button arguments are unused; any positive click discards the edit.
     */
    private void onDiscard( DialogInterface d, int w )
    {
        cancelPick();
    }
}
