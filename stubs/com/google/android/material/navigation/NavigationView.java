// Stand-in for com.google.android.material.navigation.NavigationView (Material Components, not
// served here).
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A drawer panel: the header layout (app:headerLayout) on top, then one row for each visible item
 * of the menu (app:menu). A click on a row goes to the item listener.
 */
public class NavigationView extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /** Told which menu item was clicked. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final ArrayList<View> headers = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Like Material's, the panel is filled with the theme's background colour.
        TypedValue background = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        setBackgroundColor(background.data);
        if (attrs == null) {
            return;
        }
        int headerLayout = attrs.getAttributeResourceValue(APP_NS, "headerLayout", 0);
        if (headerLayout != 0) {
            View header = LayoutInflater.from(context).inflate(headerLayout, this, false);
            headers.add(header);
            addView(header);
        }
        int menuRes = attrs.getAttributeResourceValue(APP_NS, "menu", 0);
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            addItems(menu);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The header view at the index. */
    public View getHeaderView(int index) {
        return headers.get(index);
    }

    /** One row for each visible item, the items of submenus after their own. */
    private void addItems(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            int pad = Math.round(16 * getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
            if (item.hasSubMenu()) {
                addItems(item.getSubMenu());
            }
        }
    }
}
