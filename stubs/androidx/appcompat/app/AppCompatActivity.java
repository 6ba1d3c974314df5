// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat library, not served
// here).
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment activity whose action bar is the platform one, seen through {@link ActionBar}.
 */
public class AppCompatActivity extends FragmentActivity {
    private android.app.ActionBar platformBar;
    private ActionBar supportBar;

    /** The activity's action bar, or null when its theme or toolbar gives it none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (bar != platformBar) {
            platformBar = bar;
            supportBar = new ActionBar(bar);
        }
        return supportBar;
    }

    /** Makes the toolbar the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The options menu is made again. */
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
