/*
 * Writes the rectangular prism rules page. It covers the shape image, the rectangle prism shape
 * text, the flower marking, the first figure, the shape-preserving texts and one dynamics text,
 * then the objective texts around the second figure.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class PrismRectangleRules extends PuzzleEntry {

    public PrismRectangleRules() { super("prism_rectangle"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_prism_rectangle));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        // Unlike the square and pentagon prisms, the rectangle prism has a single dynamics
        // paragraph rather than side and base ones.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_prism_rectangle));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure is placed between the initial and flower-preserving objectives.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
