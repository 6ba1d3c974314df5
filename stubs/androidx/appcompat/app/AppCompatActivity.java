// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat library, not served
// here). Several members carry the shrunk names the app calls them by.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

/**
 * A fragment activity whose action bar is the platform one, seen through {@link ActionBar}.
 */
public class AppCompatActivity extends d_2 {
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

    /** getSupportActionBar(). */
    public ActionBar d0() {
        return getSupportActionBar();
    }

    /** getSupportActionBar(), under the shrunk name of another build. */
    public ActionBar z() {
        return getSupportActionBar();
    }

    /** Makes the toolbar the activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** supportInvalidateOptionsMenu(): the options menu is made again. */
    public void m0() {
        invalidateOptionsMenu();
    }
}
