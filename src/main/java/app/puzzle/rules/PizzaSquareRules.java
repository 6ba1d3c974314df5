/*
 * Writes the square pizza rules page. It covers the shape image, the square pizza shape text, the
 * flower marking, two figures, the shape-preserving paragraphs, the side and base dynamics, and
 * the two objective texts.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class PizzaSquareRules extends PuzzleEntry {

    public PizzaSquareRules() { super("pizza_square"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_pizza_square));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        // Uses the same side-then-base dynamics layout as the pentagon pizza, with square-specific
        // strings.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_pizza_square_side));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_pizza_square_base));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure is written after the initial objective, so it sits right before the
        // flower-preserving objective.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
