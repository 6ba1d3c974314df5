// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2 library, not
// served here). The real one is a RecyclerView adapter; this one is a plain class that ViewPager2
// asks for the page it shows.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

/**
 * Supplies one fragment a page. Each page's fragment is made once, on first show, and lives in a
 * frame of its own inside the pager; only the current page is shown and resumed, the others stay
 * started.
 */
public abstract class FragmentStateAdapter {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private final SparseArray<View> frames = new SparseArray<>();

    public FragmentStateAdapter(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    public abstract int getItemCount();

    /**
     * Shows the page at the position in the pager (called by ViewPager2), making its frame and
     * fragment the first time.
     */
    public void showPage(ViewGroup pager, int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            boolean current = fragments.keyAt(i) == position;
            frames.valueAt(i).setVisibility(current ? View.VISIBLE : View.GONE);
            if (!current) {
                transaction.setMaxLifecycle(fragments.valueAt(i), Lifecycle.State.STARTED);
            }
        }
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            FrameLayout frame = new FrameLayout(pager.getContext());
            frame.setId(View.generateViewId());
            pager.addView(frame, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fragment = createFragment(position);
            fragments.put(position, fragment);
            frames.put(position, frame);
            transaction.add(frame.getId(), fragment, "f" + position);
        }
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commitNow();
    }
}
