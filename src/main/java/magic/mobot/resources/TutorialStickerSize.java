/*
 * Three-page tutorial, each page a fragment that inflates an image-and-text layout and fills it
 * from resources. The first two pages use a two-image layout, with the large variant on the left
 * and the small one on the right. The last page uses the single centered-image layout. getItem
 * maps positions 0 to 2 to these pages and returns null beyond them, matching getCount.
 */
package magic.mobot.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import common.app.tutorial.TutorialPager;
import magic.puzzle.pro.R;

public class TutorialStickerSize extends TutorialPager {
	@Override public int getCount() {
		// Three positions, 0 to 2, each handled in getItem.
		return 3;
	}

	@Override public Fragment getItem(int position) {
		if (position == 0) { // Stickers?
			return new StickersPage();

		} if (position == 1) { // Numbers?
			return new NumbersPage();

		} if (position == 2) { // Preferences?
			return new PreferencesPage();
		}

		return null;
	}

	static public class StickersPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Two images side by side with one middle text; NumbersPage uses the same layout.
			View view = inflater.inflate(R.layout.tutorial_image_2_text_1, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			// Large variant on the left and small on the right; NumbersPage keeps that order.
			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_sticker_size_sticker_large));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_sticker_size_sticker_small));

			middle_text.setText(R.string.tutorial_sticker_size_stickers);

			return view;
		}
	}

	static public class NumbersPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_2_text_1, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_sticker_size_number_large));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_sticker_size_number_small));

			middle_text.setText(R.string.tutorial_sticker_size_numbers);

			return view;
		}
	}

	static public class PreferencesPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Switches to the one-image layout, so the center image id is looked up instead of
			// left and right.
			View view = inflater.inflate(R.layout.tutorial_image_1_text_1, container, false);
			ImageView top_image = view.findViewById(R.id.tutorial_image_center);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			top_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_sticker_size_preferences));

			// The preferences string goes into the single middle text view.
			middle_text.setText(R.string.tutorial_sticker_size_preferences);

			return view;
		}
	}
}
