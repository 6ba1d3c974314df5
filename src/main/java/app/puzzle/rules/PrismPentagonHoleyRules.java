/*
 * Writes the holey pentagonal prism rules page, in the same order as the holey pentagonal pizza
 * page but with the prism shape and prism dynamics strings.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class PrismPentagonHoleyRules extends PuzzleEntry {

    public PrismPentagonHoleyRules() { super("prism_pentagon_holey"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_prism_pentagon));
        // Shares the holey pentagon paragraph with the holey pentagonal pizza page.
        HtmlTags.addText(writer, res.getString(R.string.rules_holey_pentagon));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        // The prism dynamics are split into side and base texts, with the side text first.
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_prism_pentagon_side));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_prism_pentagon_base));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure comes before the flower-preserving objective and after the initial
        // objective text.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
