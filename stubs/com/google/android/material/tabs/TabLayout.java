// Stand-in for com.google.android.material.tabs.TabLayout (Material Components, not served
// here).
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.function.IntConsumer;

/**
 * A row of tabs of equal width, each showing an icon or a custom view. One tab is selected; a
 * click on a tab is passed on to the {@link TabLayoutMediator} that fills the layout.
 */
public class TabLayout extends LinearLayout {
    /** One tab: its view in the row shows the icon, or the custom view in its place. */
    public static class Tab {
        private final FrameLayout view;
        private final ImageView icon;
        private View customView;

        Tab(Context context) {
            view = new FrameLayout(context);
            icon = new ImageView(context);
            view.addView(icon, new FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        /** Shows the view instead of the icon. */
        public Tab setCustomView(View view) {
            if (customView != null) {
                this.view.removeView(customView);
            }
            customView = view;
            icon.setVisibility(view == null ? View.VISIBLE : View.GONE);
            if (view != null) {
                this.view.addView(view, new FrameLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            return this;
        }

        public Tab setIcon(int resId) {
            icon.setImageResource(resId);
            return this;
        }
    }

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selected = -1;
    /** Receives the position of a clicked tab (set by the mediator). */
    IntConsumer onTabClicked;

    public TabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The tab at the index, or null when there is none. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    Tab newTab() {
        return new Tab(getContext());
    }

    void addTab(Tab tab) {
        final int position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.view.setOnClickListener(v -> {
            if (onTabClicked != null) {
                onTabClicked.accept(position);
            }
        });
    }

    void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = -1;
    }

    /** Marks the tab at the position as the selected one. */
    void selectTab(int position) {
        selected = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == selected);
        }
    }
}
