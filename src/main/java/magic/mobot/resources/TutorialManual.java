/*
 * Two-page tutorial whose pages are HTML built from string and drawable resources. Each page's
 * build method opens the document with HtmlBlocks.begin, appends headings, text, paired text and
 * images in the order they should appear, and closes it with HtmlBlocks.end.
 */
package magic.mobot.resources;

import androidx.fragment.app.Fragment;

import common.app.tutorial.HtmlPage;
import common.app.tutorial.TutorialPager;
import magic.mobot.html.HtmlBlocks;
import magic.mobot.html.HtmlBuilder;
import magic.puzzle.pro.R;

public class TutorialManual extends TutorialPager {
	@Override public int getCount() {
		// Must agree with the positions handled in getItem, which returns null past position 1.
		return 2;
	}

	@Override public Fragment getItem(int position) {
		if (position == 0) { // Controls?
			return new ManualControlsPage();

		} if (position == 1) { // Manual?
			return new ManualMenuPage();
		}

		// Any position other than 0 or 1 gets null.
		return null;
	}

	static public class ManualControlsPage extends HtmlPage {
		@Override protected void build(HtmlBuilder builder) {
			// begin comes first and end last; the blocks in between appear in call order.
			HtmlBlocks.begin(builder);

			HtmlBlocks.heading(builder, R.string.tutorial_manual_controls);
			HtmlBlocks.text(builder, R.string.tutorial_manual_move);

			HtmlBlocks.text(builder, R.string.tutorial_manual_undo);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_manual_undo);

			HtmlBlocks.heading(builder, R.string.tutorial_manual_zoom_1);
			HtmlBlocks.text(builder, R.string.tutorial_manual_zoom_2);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_manual_zoom_in);
			HtmlBlocks.text(builder, R.string.tutorial_manual_zoom_3);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_manual_zoom_out);

			HtmlBlocks.end(builder);
		}
	}

	static public class ManualMenuPage extends HtmlPage {
		@Override protected void build(HtmlBuilder builder) {
			HtmlBlocks.begin(builder);

			HtmlBlocks.heading(builder, R.string.tutorial_manual_menu);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_manual_menu);

			// textPair takes two strings in one call, where text takes only one.
			HtmlBlocks.textPair(builder, R.string.tutorial_manual_menu_1a, R.string.tutorial_manual_menu_1b);
			HtmlBlocks.text(builder, R.string.tutorial_manual_menu_2);

			HtmlBlocks.textPair(builder, R.string.tutorial_manual_menu_3a, R.string.tutorial_manual_menu_3b);
			HtmlBlocks.text(builder, R.string.tutorial_manual_menu_4);

			HtmlBlocks.textPair(builder, R.string.tutorial_manual_menu_6a, R.string.tutorial_manual_menu_6b);
			HtmlBlocks.textPair(builder, R.string.tutorial_manual_menu_7a, R.string.tutorial_manual_menu_7b);

			HtmlBlocks.end(builder);
		}
	}
}
