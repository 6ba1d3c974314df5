/*
 * Writes the holey pentagonal pizza rules page. It opens with the shape image, the pizza shape
 * text, the holey pentagon paragraph, the flower marking and the first figure, then the
 * shape-preserving texts and the side and base dynamics, and ends with the objectives split by the
 * second figure.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class PizzaPentagonHoleyRules extends PuzzleEntry {

    public PizzaPentagonHoleyRules() { super("pizza_pentagon_holey"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_pizza_pentagon));
        // The same holey pentagon paragraph is also written by the holey pentagonal prism page.
        HtmlTags.addText(writer, res.getString(R.string.rules_holey_pentagon));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        // The dynamics come in two paragraphs, with the side text written before the base text.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_pizza_pentagon_side));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_pizza_pentagon_base));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure falls between the initial objective and the flower-preserving
        // objective.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
