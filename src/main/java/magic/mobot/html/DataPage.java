package magic.mobot.html;

import android.view.View;

import java.util.List;

import core.base.consent.ConsentManager;
import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;

/**
 * Writes the data page: the partners that receive data, each with a link to its privacy policy.
 */
public abstract class DataPage {

    /**
     * @param w        The writer of the page.
     * @param partners The partners, in the order shown.
     */
    public static void render(final HtmlWriter w, final List<ConsentManager.Partner> partners) {
        HtmlTags.beginDocument(w, w.getResources().getConfiguration().getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL);
        HtmlTags.heading(w, R.string.consent_partners);
        for (final ConsentManager.Partner partner : partners) {
            w.append("<p><a href=\"").text(partner.policyUrl).append("\">")
                .text(partner.name).append("</a></p>");
        }
        HtmlTags.endDocument(w);
    }
}
