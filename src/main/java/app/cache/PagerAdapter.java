/*
 * Supplies the three main tabs to a ViewPager2: position 0 is favourites, 1 is the gallery and 2
 * is tuition, and the icon and title arrays follow the same order.
 */
package app.cache;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import magic.puzzle.pro.R;

public class PagerAdapter extends FragmentStateAdapter {

    /**
     * The page count comes from this array's length, so it must stay as long as tabTitles and
     * match the positions in createFragment.
     */
    private final int[] tabIcons = new int[]{
            R.drawable.star_face_outline,
            R.drawable.palette_outline,
            R.drawable.chart_timeline_variant
    };

    private final int[] tabTitles = new int[]{
            R.string.navigation_embrace,
            R.string.navigation_gallery,
            R.string.navigation_tuition
    };

    public PagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {

        if (position == 0) {
            return new EmbraceFragment();
        } else if (position == 1) {
            return new GalleryFragment();
        } else if (position == 2) {
            return new TuitionFragment();
        }

        // Reached only for positions past the last tab, which the pager does not request because
        // getItemCount caps them.
        return null;
    }

    public int getTabIcon(int position) {

        // Clamps out-of-range positions: 5 becomes min(2, 5) = 2 and -1 becomes max(0, -1) = 0, so
        // a bad index returns the nearest tab's icon.
        int max = tabIcons.length - 1;
        position = Math.max(0, Math.min(max, position));

        return tabIcons[position];
    }

    public int getTabTitle(int position) {

        int max = tabTitles.length - 1;
        position = Math.max(0, Math.min(max, position));

        return tabTitles[position];
    }

    @Override
    public int getItemCount() {
        return tabIcons.length;
    }
}
