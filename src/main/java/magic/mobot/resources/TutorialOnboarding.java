/*
 * Five-page onboarding tutorial, with one fragment class per page. Each page inflates a layout
 * with a left and a right image and fills both with drawables. The first three pages use a layout
 * with one middle text, and the last two use a layout with top and bottom texts. getItem maps
 * positions 0 to 4 to the pages in declared order and returns null for any other position, so
 * getCount and the branches must change together.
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

public class TutorialOnboarding extends TutorialPager {
	@Override public int getCount() {
		// Five pages, positions 0 through 4 in getItem.
		return 5;
	}

	@Override public Fragment getItem(int position) {
		// Each branch returns a new fragment, so no page instance is reused across calls.
		if (position == 0) { // Classic?
			return new ClassicPage();

		} if (position == 1) { // Cuboid?
			return new CuboidPage();

		} if (position == 2) { // Mirror?
			return new MirrorPage();

		} if (position == 3) { // Dragon?
			return new DragonPage();

		} if (position == 4) { // Spindle?
			return new SpindlePage();
		}

		return null;
	}

	static public class ClassicPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Layout with two images and a single middle text, shared by this page and the next
			// two.
			View view = inflater.inflate(R.layout.tutorial_image_2_text_1, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_hexahedron_clutter));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_dodecahedron_clutter));

			// setText with a resource id loads the string for the current locale.
			middle_text.setText(R.string.tutorial_onboarding_classic);

			return view;
		}
	}

	static public class CuboidPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_2_text_1, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_cuboid_crazy_clutter));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_cuboid_stout_clutter));

			middle_text.setText(R.string.tutorial_onboarding_cuboid);

			return view;
		}
	}

	static public class MirrorPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_2_text_1, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_mirror_dodecahedron_perfect));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_mirror_hexahedron_clutter));

			middle_text.setText(R.string.tutorial_onboarding_mirror);

			return view;
		}
	}

	static public class DragonPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Switches to the two-text layout, so the top and bottom text ids are looked up
			// instead of the middle one.
			View view = inflater.inflate(R.layout.tutorial_image_2_text_2, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView top_text = view.findViewById(R.id.tutorial_text_top);
			TextView bottom_text = view.findViewById(R.id.tutorial_text_bottom);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_dragon_hexahedron_perfect));

			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_dragon_hexahedron_clutter));

			// The top text carries this page's own message and the bottom text a second string.
			top_text.setText(R.string.tutorial_onboarding_dragon);
			bottom_text.setText(R.string.tutorial_onboarding_challenge);

			return view;
		}
	}

	static public class SpindlePage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// Same two-text layout as DragonPage, with a different image pair and strings.
			View view = inflater.inflate(R.layout.tutorial_image_2_text_2, container, false);
			ImageView left_image = view.findViewById(R.id.tutorial_image_left);
			ImageView right_image = view.findViewById(R.id.tutorial_image_right);
			TextView top_text = view.findViewById(R.id.tutorial_text_top);
			TextView bottom_text = view.findViewById(R.id.tutorial_text_bottom);

			left_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_spindle_clutter));

			// Here the left image is the clutter drawable and the right the perfect one, the
			// reverse of DragonPage's order.
			right_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_spindle_perfect));

			top_text.setText(R.string.tutorial_onboarding_square1);
			bottom_text.setText(R.string.tutorial_onboarding_square2);

			return view;
		}
	}
}
