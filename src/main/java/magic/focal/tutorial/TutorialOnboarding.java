/*
 * Supplies a five-page onboarding tutorial in which each page is a Fragment that inflates one of
 * two board layouts and fills two ImageViews and one or two TextViews. getPageCount returns 5, and
 * createPage maps indexes 0 through 4 to the classic, cuboid, mirror, dragon and square pages in
 * that order, so adding a page means changing both methods. Images are looked up by integer
 * drawable resource id through ContextCompat, which needs the fragment's activity as its Context;
 * the activity is available while onCreateView runs.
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

public class TutorialOnboarding extends TutorialPages {

    @Override
    public int getPageCount() {
        return 5;
    }

    @Override
    public Fragment createPage(int pos) {
	    if(pos==0) {
	        return new OnboardingClassicFragment();
	    } else if(pos==1) {
	        return new OnboardingCuboidFragment();
	    } else if(pos==2) {
	        return new OnboardingMirrorFragment();
	    } else if(pos==3) {
	        return new OnboardingDragonFragment();
	    } else if(pos==4) {
	        return new OnboardingSquareFragment();
	    } else {
	        return null;
	    }
    }

    public static class OnboardingClassicFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The first three pages share the two-image, one-text layout:
            // tutorial_board_image_left and tutorial_board_image_right each get a drawable, and
            // tutorial_board_text_middle gets the caption.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230939));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230921));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle))
                    .setText(R.string.tutorial_onboarding_classic);
            return view;
        }

    }

    public static class OnboardingCuboidFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Same wiring as the classic page; only the two drawable ids and the caption string
            // differ.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230897));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230905));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle)).setText(R.string.tutorial_onboarding_cuboid);
            return view;
        }

    }

    public static class OnboardingMirrorFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Same wiring again, with its own pair of drawables and the mirror caption.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230950));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230951));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle)).setText(R.string.tutorial_onboarding_mirror);
            return view;
        }

    }

    public static class OnboardingDragonFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The dragon and square pages switch to the two-image, two-text layout, so they set
            // tutorial_board_text_top and tutorial_board_text_bottom instead of a middle text, and
            // both of those ids must exist in that layout.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_2, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230928));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230927));
            ((TextView)view.findViewById(R.id.tutorial_board_text_top)).setText(R.string.tutorial_onboarding_dragon);
            ((TextView)view.findViewById(R.id.tutorial_board_text_bottom)).setText(R.string.tutorial_onboarding_challenge);
            return view;
        }

    }

    public static class OnboardingSquareFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Uses the same layout as the dragon page: two images, then two texts, with the top
            // and bottom strings set separately.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_2, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230990));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), 2131230991));
            ((TextView)view.findViewById(R.id.tutorial_board_text_top)).setText(R.string.tutorial_onboarding_square1);
            ((TextView)view.findViewById(R.id.tutorial_board_text_bottom)).setText(R.string.tutorial_onboarding_square2);
            return view;
        }

    }

}
