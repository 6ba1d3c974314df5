/*
 * Two-page tutorial where both pages inflate the same layout holding one centered image and one
 * text, differing only in drawable and string. getItem builds a new fragment for position 0 or 1,
 * matching the count of 2.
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

public class TutorialNavigateTwin extends TutorialPager {
	static public class TwinExplainPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_1_text_1, container, false);
			ImageView top_image = view.findViewById(R.id.tutorial_image_center);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			// The hosting activity serves as the context for loading the drawable.
			top_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_navigate_twin_a));

			middle_text.setText(R.string.tutorial_navigate_twin_explain);

			return view;
		}
	}

	static public class TwinSettingsPage extends Fragment {
		@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.tutorial_image_1_text_1, container, false);
			ImageView top_image = view.findViewById(R.id.tutorial_image_center);
			TextView middle_text = view.findViewById(R.id.tutorial_text_middle);

			top_image.setImageDrawable(ContextCompat.getDrawable(
				getActivity(), R.drawable.ic_tutorial_navigate_twin_b));

			middle_text.setText(R.string.tutorial_navigate_twin_settings);

			return view;
		}
	}

	@Override public int getCount() {
		return 2;
	}

	@Override public Fragment getItem(int position) {
		if (position == 0) { // Explain?
			return new TwinExplainPage();

		} if (position == 1) { // Settings?
			return new TwinSettingsPage();
		}

		// Positions past 1 get null, so getCount and these branches need to change together.
		return null;
	}
}
