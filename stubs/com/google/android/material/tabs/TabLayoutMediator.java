// Stand-in for com.google.android.material.tabs.TabLayoutMediator (Material Components, not
// served here).
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a tab layout in step with a pager: one tab a page, the tab of the current page selected,
 * and a click on a tab turns to its page.
 */
public final class TabLayoutMediator {
    /** Sets up the tab of each page (text, icon or custom view). */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Makes the tabs from the pager's adapter, which must be set, and links the two. */
    public void attach() {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayout.removeAllTabs();
        int count = viewPager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        tabLayout.selectTab(viewPager.getCurrentItem());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(position);
            }
        });
        tabLayout.onTabClicked = viewPager::setCurrentItem;
    }
}
