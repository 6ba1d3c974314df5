/*
 * Writes the plain hexahedron rules page as a fixed sequence of shape image, localized texts and
 * two figures; the holey page follows the same order with one extra paragraph.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class HexahedronRules extends PuzzleEntry {

    public HexahedronRules() { super("hexahedron"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        // The hexahedron dynamics come before the shape-preserving paragraphs, the reverse of the
        // dodecahedron and prism pages.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure is placed between the two objective texts.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
