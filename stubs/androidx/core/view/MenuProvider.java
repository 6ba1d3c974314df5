// Stand-in for androidx.core.view.MenuProvider (AndroidX Core library, not served here).
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Adds items to an activity's options menu and handles their selection (see
 * FragmentActivity.addMenuProvider).
 */
public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /** Returns true when the item was handled here. */
    boolean onMenuItemSelected(MenuItem menuItem);
}
