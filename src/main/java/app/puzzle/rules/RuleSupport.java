package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import magic.puzzle.pro.R;

/**
 * What the rules pages share: the title or picture that opens a page, and the kinds of divider
 * that end its sections.
 */
public abstract class RuleSupport {

    /** Divider after the first section (shape and marking). */
    public static final String SECTION_BREAK = "section";

    /** Divider before the objective. */
    public static final String OBJECTIVE_BREAK = "objective";

    /** The first divider of the pages that open with a picture. */
    public static final String FIRST_FIGURE = "first";

    /** The second divider of the pages that open with a picture. */
    public static final String SECOND_FIGURE = "second";

    /** The title of a rules page, as on the rules card of the gallery. */
    public static String header(Resources res) {
        return res.getString(R.string.rules_title);
    }

    /** The picture of a rules page, the icon of the rules card of the gallery, as an image URL. */
    public static String shapeImage(Resources res) {
        return HtmlTags.imageSource(res, R.drawable.information_outline);
    }
}
