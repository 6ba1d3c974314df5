package tutorialbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import util.Prefs;

/**
 * A tutorial: a screen that shows its pages side by side in a pager, one page a position.
 */
public abstract class TutorialPages extends AppCompatActivity {

    /** @return The number of pages. */
    public abstract int getPageCount();

    /**
     * @param pos A position below {@link #getPageCount()}.
     * @return A new page for the position.
     */
    public abstract Fragment createPage(int pos);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs.applyTheme(this);
        final ViewPager2 pager = new ViewPager2(this);
        // The pager is the content before it gets its adapter, so the pages find their frames.
        setContentView(pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(final int position) {
                return createPage(position);
            }

            @Override
            public int getItemCount() {
                return getPageCount();
            }
        });
    }
}
