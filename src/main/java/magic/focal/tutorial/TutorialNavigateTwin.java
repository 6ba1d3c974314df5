/*
 * Supplies a two-page tutorial built from plain Fragments rather than HTML pages. Both pages
 * inflate the same one-image, one-text layout and differ only in the drawable and string they
 * place into it. getPageCount and createPage must agree: index 0 gives the explanation page, index
 * 1 gives the settings page, and any other index gives null.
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

public class TutorialNavigateTwin extends TutorialPages {

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public Fragment createPage(int pos) {
        if(pos==0) {
            return new NavigateTwinExplainFragment();
        } else if(pos==1) {
            return new NavigateTwinSettingsFragment();
        } else {
            return null;
        }
    }

    public static class NavigateTwinExplainFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // inflate is called with attachToRoot false because the fragment machinery adds the
            // returned view to container itself, and container only lends layout parameters.
            View view = inflater.inflate(R.layout.tutorial_board_image_1_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_center))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_navigate_twin_a));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle)).setText(
                    R.string.tutorial_navigate_twin_explain);
            return view;
        }

    }

    public static class NavigateTwinSettingsFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The casts assume the layout defines tutorial_board_image_center as an ImageView and
            // tutorial_board_text_middle as a TextView, and a layout change that drops or retypes
            // either id fails here.
            View view = inflater.inflate(R.layout.tutorial_board_image_1_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_center))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_navigate_twin_b));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle)).setText(
                    R.string.tutorial_navigate_twin_settings);
            return view;
        }

    }

}
