/*
 * Supplies a two-page manual tutorial in which each page is an HtmlPageFragment subclass that
 * fills an HtmlWriter from string and drawable resources. The pager asks getPageCount for the size
 * and createPage for each index, so the two must agree: index 0 gives the controls page and index
 * 1 gives the menu page.
 */
package magic.focal.tutorial;

import androidx.fragment.app.Fragment;

import tutorialbase.HtmlPageFragment;
import html.HtmlTags;
import html.HtmlWriter;
import tutorialbase.TutorialPages;

import magic.puzzle.pro.R;

public class TutorialManual extends TutorialPages {

    @Override
    public int getPageCount() {
        return 2;
    }

    @Override
    public Fragment createPage(int pos) {
        if(pos==0) {
            return new ManualControlsPage();
        } else if(pos==1) {
            return new ManualMenuPage();
        } else {
            return null;
        }
    }

    public static class ManualControlsPage extends HtmlPageFragment {

        @Override
        protected void fillPage(HtmlWriter w) {
            HtmlTags.heading(w,R.string.tutorial_manual_controls);
            HtmlTags.paragraph(w,R.string.tutorial_manual_move);
            HtmlTags.paragraph(w,R.string.tutorial_manual_undo);
            HtmlTags.image(w,R.drawable.ic_tutorial_manual_undo);
            HtmlTags.heading(w,R.string.tutorial_manual_zoom_1);
            HtmlTags.paragraph(w,R.string.tutorial_manual_zoom_2);
            HtmlTags.image(w,R.drawable.ic_tutorial_manual_zoom_in);
            HtmlTags.paragraph(w,R.string.tutorial_manual_zoom_3);
            HtmlTags.image(w,R.drawable.ic_tutorial_manual_zoom_out);
        }

    }

    public static class ManualMenuPage extends HtmlPageFragment {

        @Override
        protected void fillPage(HtmlWriter w) {
            HtmlTags.heading(w,R.string.tutorial_manual_menu);
            HtmlTags.image(w,R.drawable.ic_tutorial_manual_menu);
            HtmlTags.term(w,R.string.tutorial_manual_menu_1a,R.string.tutorial_manual_menu_1b);
            HtmlTags.paragraph(w,R.string.tutorial_manual_menu_2);
            HtmlTags.term(w,R.string.tutorial_manual_menu_3a,R.string.tutorial_manual_menu_3b);
            HtmlTags.paragraph(w,R.string.tutorial_manual_menu_4);
            HtmlTags.term(w,R.string.tutorial_manual_menu_6a,R.string.tutorial_manual_menu_6b);
            HtmlTags.term(w,R.string.tutorial_manual_menu_7a,R.string.tutorial_manual_menu_7b);
        }

    }

}
