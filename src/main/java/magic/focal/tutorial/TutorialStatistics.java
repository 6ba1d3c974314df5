/*
 * Supplies a two-page statistics tutorial in which both pages are HtmlPageFragment subclasses that
 * write headings, paragraphs, one image and term pairs to an HtmlWriter from resources. createPage
 * maps index 0 to the highscores page and index 1 to the leaderboard page, matching the 2 returned
 * by getPageCount, and returns null for any other index.
 */
package magic.focal.tutorial;

import androidx.fragment.app.Fragment;

import tutorialbase.HtmlPageFragment;
import html.HtmlTags;
import html.HtmlWriter;
import tutorialbase.TutorialPages;

import magic.puzzle.pro.R;

public class TutorialStatistics extends TutorialPages {

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public Fragment createPage(int pos) {
        if(pos==0) {
            return new StatisticsHighscoresPage();
        } else if(pos==1) {
            return new StatisticsLeaderboardPage();
        } else {
            return null;
        }
    }

    public static class StatisticsHighscoresPage extends HtmlPageFragment {

        @Override
        protected void fillPage(HtmlWriter w) {
            HtmlTags.heading(w,R.string.tutorial_statistics_highscores);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_info_1);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_info_2);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_nickname_1);
            HtmlTags.image(w,R.drawable.ic_tutorial_statistics_nickname);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_nickname_2);
            HtmlTags.term(w,R.string.tutorial_statistics_nickname_3a,R.string.tutorial_statistics_nickname_3b);
            HtmlTags.term(w,R.string.tutorial_statistics_recent_wins_1a,R.string.tutorial_statistics_recent_wins_1b);
            HtmlTags.term(w,R.string.tutorial_statistics_time_statistics_1a,R.string.tutorial_statistics_time_statistics_1b);
            HtmlTags.term(w,R.string.tutorial_statistics_time_achievements_1a,R.string.tutorial_statistics_time_achievemnets_1b);
            HtmlTags.term(w,R.string.tutorial_statistics_move_statistics_1a,R.string.tutorial_statistics_move_statistics_1b);
            HtmlTags.term(w,R.string.tutorial_statistics_move_achievements_1a,R.string.tutorial_statistics_move_achievemnets_1b);
        }

    }

    public static class StatisticsLeaderboardPage extends HtmlPageFragment {

        @Override
        protected void fillPage(HtmlWriter w) {
            HtmlTags.heading(w,R.string.tutorial_statistics_leaderboard);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_worldwide_1);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_worldwide_2);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_nickname_1);
            HtmlTags.image(w,R.drawable.ic_tutorial_statistics_leaderboard);
            HtmlTags.term(w,R.string.tutorial_statistics_nickname_3a,R.string.tutorial_statistics_nickname_3b);
            HtmlTags.term(w,R.string.tutorial_statistics_league_summary_a,R.string.tutorial_statistics_league_summary_b);
            HtmlTags.term(w,R.string.tutorial_statistics_premier_league_a,R.string.tutorial_statistics_premier_league_b);
            HtmlTags.paragraph(w,R.string.tutorial_statistics_premier_league_c);
        }

    }

}
