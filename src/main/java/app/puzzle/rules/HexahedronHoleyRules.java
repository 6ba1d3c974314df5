/*
 * Writes the holey hexahedron rules page. It opens with the shape image, the hexahedron shape text
 * plus a holey paragraph, the flower marking and the first figure, then writes the dynamics,
 * shape-preserving and objective texts, with the second figure before the final objective.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class HexahedronHoleyRules extends PuzzleEntry {

    public HexahedronHoleyRules() { super("hexahedron_holey"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_holey_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        // The dynamics come directly after the first figure, ahead of the two shape-preserving
        // paragraphs.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure separates the initial objective from the flower-preserving objective.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
