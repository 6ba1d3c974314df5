/*
 * Two-page tutorial whose pages both inflate the one-image, one-text layout and set a
 * page-specific drawable and string into it. getItem maps position 0 to the orientation page and 1
 * to the select page, and returns null otherwise.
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

public class TutorialUniqueCube extends TutorialPager {
	@Override public int getCount() {
		return 2;
	}

	@Override public Fragment getItem(int position) {
		if (position == 0) { // Orientation?
			return new OrientationPage();

		} if (position == 1) { // Select?
			return new SelectPage();
		}

		// Positions beyond 1 return null, so a new page needs both a branch here and a higher
		// count.
		return null;
	}

	static public class OrientationPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_1_text_1, container, false);
			ImageView top_image = view.findViewById(R.id.tutorial_image_center);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			// The hosting activity is the context used to load the drawable.
			top_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_unique_cube_orientation));

			middle_text.setText(R.string.tutorial_unique_cube_orientation);

			return view;
		}
	}

	static public class SelectPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_1_text_1, container, false);
			ImageView top_image = view.findViewById(R.id.tutorial_image_center);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			top_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_unique_cube_select));

			middle_text.setText(R.string.tutorial_unique_cube_select);

			return view;
		}
	}
}
