/*
 * Supplies a three-page tutorial in which each page is a Fragment that inflates a board layout and
 * sets images and a caption from resources. The first two pages use the two-image layout to place
 * a large and a small drawable side by side, and the third uses the one-image layout for a single
 * drawable. getPageCount returns 3, and createPage maps 0, 1 and 2 to the stickers, numbers and
 * preferences pages and returns null for any other index.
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

public class TutorialStickerSize extends TutorialPages {

    @Override
    public int getPageCount() {
        return 3;
    }

    @Override
    public Fragment createPage(int pos) {
        if(pos==0) {
            return new StickerSizeStickersFragment();
        } else if(pos==1) {
            return new StickerSizeNumbersFragment();
        } else if(pos==2) {
            return new StickerSizePreferencesFragment();
        } else {
            return null;
        }
    }

    public static class StickerSizeStickersFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The left ImageView takes the large variant and the right one takes the small
            // variant, and tutorial_board_text_middle carries the caption.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_sticker_size_sticker_large));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_sticker_size_sticker_small));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle))
                    .setText(R.string.tutorial_sticker_size_stickers);
            return view;
        }

    }

    public static class StickerSizeNumbersFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Mirrors the stickers page with the number drawables, keeping the large one on the
            // left and the small one on the right.
            View view = inflater.inflate(R.layout.tutorial_board_image_2_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_left))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_sticker_size_number_large));
            ((ImageView)view.findViewById(R.id.tutorial_board_image_right))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_sticker_size_number_small));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle))
                    .setText(R.string.tutorial_sticker_size_numbers);
            return view;
        }

    }

    public static class StickerSizePreferencesFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Switches to the one-image layout, whose single ImageView is
            // tutorial_board_image_center instead of separate left and right views.
            View view = inflater.inflate(R.layout.tutorial_board_image_1_text_1, container, false);
            ((ImageView)view.findViewById(R.id.tutorial_board_image_center))
                    .setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_tutorial_sticker_size_preferences));
            ((TextView)view.findViewById(R.id.tutorial_board_text_middle))
                    .setText(R.string.tutorial_sticker_size_preferences);
            return view;
        }

    }

}
