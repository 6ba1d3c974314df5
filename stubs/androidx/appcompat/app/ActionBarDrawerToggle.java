// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle (AndroidX AppCompat library, not
// served here).
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Ties a drawer to a toolbar's navigation button: the button opens or closes the start drawer,
 * and its description says what a press will do.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDrawerContentDescRes;
        this.closeDescription = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(this::toggle);
    }

    /** Shows the drawer button and describes it by the drawer's current state. */
    public void syncState() {
        if (toolbar.getNavigationIcon() == null) {
            toolbar.setNavigationIcon(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        }
        describe(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        describe(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        describe(false);
    }

    private void describe(boolean open) {
        toolbar.setNavigationContentDescription(open ? closeDescription : openDescription);
    }

    private void toggle(View button) {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
