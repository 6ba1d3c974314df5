/*
 * Shows settings in one or two panes, depending on which layout variant activity_settings resolves
 * to. Without a settings_frame_right view, only the headers fragment goes into the left frame.
 * Otherwise the headers go left, the flavour settings fragment goes right, and a title is set
 * above it. Back first unwinds the fragment back stack and only then leaves the activity.
 */
package magic.mobot.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.settings.FlavourSettingsFragment;
import app.settings.HeadersFragment;

import util.Prefs;

import magic.puzzle.pro.R;

public class SettingsActivity extends  AppCompatActivity
{
    // ==========================================================
    // Overrides

    @Override
    public void onBackPressed()
    {
        // Each back press undoes one back-stack entry; the activity closes only when none remain.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            // Pop fragment backstack.
            getSupportFragmentManager().popBackStack();
        }
        else
        {
            // Quit activity.
            super.onBackPressed();
        }
    }
    
    @Override 
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);

        // Take the UI theme defined in the settings.
        Prefs.applyTheme(this);

        setContentView(R.layout.activity_settings);

        Fragment headers = new HeadersFragment();
        
        // The right frame's presence is how the inflated layout signals two-pane mode.
        if (findViewById(R.id.settings_frame_right) == null)
        {
            FragmentTransaction fragmentTransaction = 
                getSupportFragmentManager()
                .beginTransaction();

            // Replace, not add, so a recreated activity swaps in the new headers fragment instead
            // of stacking a second one.
            fragmentTransaction.replace(
                R.id.settings_frame_left, headers, "settings_fragment_headers");

            fragmentTransaction.commit();
        }
        else
        {
            TextView tv = findViewById(R.id.settings_frame_title);
            tv.setText(R.string.pref_flavour_summary);

            Fragment f = new FlavourSettingsFragment();

            FragmentTransaction fragmentTransaction = 
                getSupportFragmentManager()
                .beginTransaction();

            fragmentTransaction
                .replace(R.id.settings_frame_left, headers, "settings_fragment_headers");

            fragmentTransaction
                .replace(R.id.settings_frame_right, f, "settings_fragment_another");

            // Both panes go in one commit that is not added to the back stack, so back never
            // removes them.
            fragmentTransaction.commit();
        }

        // Configure action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayShowHomeEnabled(true);

            // The icon is visible because showing the home element was just enabled.
            actionBar.setIcon(R.mipmap.ic_launcher);
        }
    }
}
