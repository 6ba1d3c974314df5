// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2 library, not served
// here).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Shows one page at a time from its adapter and tells its callbacks when another page is
 * selected.
 */
public final class ViewPager2 extends FrameLayout {
    /** Told of page changes. */
    public abstract static class OnPageChangeCallback {
        /** The page at the position became the current one. */
        public void onPageSelected(int position) {
        }
    }

    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private FragmentStateAdapter adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the adapter's first page. */
    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.showPage(this, currentItem);
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the page at the item, kept within the adapter's pages, and tells the callbacks when
     * it differs from the current one.
     */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        adapter.showPage(this, item);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }
}
