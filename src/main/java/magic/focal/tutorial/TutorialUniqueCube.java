/*
 * Supplies a two-page tutorial in which each page is a Fragment that inflates the one-image,
 * one-text board layout and sets one drawable and one caption. getPageCount returns 2, and
 * createPage maps 0 to the orientation page and 1 to the select page, returning null for any other
 * index.
 */
package magic.focal.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import tutorialbase.TutorialPages;

import magic.puzzle.pro.R;

public class TutorialUniqueCube extends TutorialPages {

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public Fragment createPage(int pos) {
        if(pos==0) {
            return new UniqueCubeOrientationFragment();
        } else if(pos==1) {
            return new UniqueCubeSelectFragment();
        } else {
            return null;
        }
    }

    public static class UniqueCubeOrientationFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // getActivity() supplies the Context for ContextCompat.getDrawable; it is non-null
            // while the fragment is attached, which holds during onCreateView.
            View view = inflater.inflate(R.layout.tutorial_board_image_1_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_center))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_unique_cube_orientation));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle))
                    .setText(R.string.tutorial_unique_cube_orientation);
            return view;
        }

    }

    public static class UniqueCubeSelectFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.tutorial_board_image_1_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_center))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_unique_cube_select));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle)).setText(R.string.tutorial_unique_cube_select);
            return view;
        }

    }

}
