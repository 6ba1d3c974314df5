/*
 * Two-page tutorial on statistics, rendered as HTML pages. Each page's build method wraps its
 * blocks in HtmlBlocks.begin and end and appends headings, text, images and paired strings in
 * display order. getItem maps position 0 to the highscores page and 1 to the leaderboard page.
 */
package magic.mobot.resources;

import androidx.fragment.app.Fragment;

import common.app.tutorial.HtmlPage;
import common.app.tutorial.TutorialPager;
import magic.mobot.html.HtmlBlocks;
import magic.mobot.html.HtmlBuilder;
import magic.puzzle.pro.R;

public class TutorialStatistics extends TutorialPager {
	@Override public int getCount() {
		return 2;
	}

	/**
	 * Returns null for positions other than 0 and 1, so getCount and these branches need to agree.
	 */
	@Override public Fragment getItem(int position) {
		if (position == 0) { // Highscores?
			return new HighscoresPage();

		} if (position == 1) { // Leaderboard?
			return new LeaderboardPage();
		}

		return null;
	}

	static public class HighscoresPage extends HtmlPage {
		@Override protected void build(HtmlBuilder builder) {
			HtmlBlocks.begin(builder);

			HtmlBlocks.heading(builder, R.string.tutorial_statistics_highscores);
			HtmlBlocks.text(builder, R.string.tutorial_statistics_info_1);
			HtmlBlocks.text(builder, R.string.tutorial_statistics_info_2);

			// The same nickname_1 text opens the nickname part on both pages, each time followed
			// by its own image.
			HtmlBlocks.text(builder, R.string.tutorial_statistics_nickname_1);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_statistics_nickname);
			HtmlBlocks.text(builder, R.string.tutorial_statistics_nickname_2);

			// Each textPair adds two related strings in one call; six pairs follow in this order.
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_nickname_3a, R.string.tutorial_statistics_nickname_3b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_recent_wins_1a, R.string.tutorial_statistics_recent_wins_1b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_time_statistics_1a, R.string.tutorial_statistics_time_statistics_1b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_time_achievements_1a, R.string.tutorial_statistics_time_achievemnets_1b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_move_statistics_1a, R.string.tutorial_statistics_move_statistics_1b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_move_achievements_1a, R.string.tutorial_statistics_move_achievemnets_1b);

			HtmlBlocks.end(builder);
		}
	}

	static public class LeaderboardPage extends HtmlPage {
		@Override protected void build(HtmlBuilder builder) {
			HtmlBlocks.begin(builder);

			HtmlBlocks.heading(builder, R.string.tutorial_statistics_leaderboard);
			HtmlBlocks.text(builder, R.string.tutorial_statistics_worldwide_1);
			HtmlBlocks.text(builder, R.string.tutorial_statistics_worldwide_2);

			HtmlBlocks.text(builder, R.string.tutorial_statistics_nickname_1);
			HtmlBlocks.image(builder, R.drawable.ic_tutorial_statistics_leaderboard);

			// Reuses the nickname_3 pair from the highscores page before the league pairs.
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_nickname_3a, R.string.tutorial_statistics_nickname_3b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_league_summary_a, R.string.tutorial_statistics_league_summary_b);
			HtmlBlocks.textPair(builder, R.string.tutorial_statistics_premier_league_a, R.string.tutorial_statistics_premier_league_b);
			// premier_league_c adds a plain text after the pair, with no image.
			HtmlBlocks.text(builder, R.string.tutorial_statistics_premier_league_c);

			HtmlBlocks.end(builder);
		}
	}
}
