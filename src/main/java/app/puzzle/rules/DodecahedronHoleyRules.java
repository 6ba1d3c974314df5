/*
 * Writes the rules page for the holey dodecahedron into the given writer as a fixed sequence of
 * image, figures and localized texts. It repeats the plain dodecahedron page with one extra holey
 * paragraph after the shape text.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class DodecahedronHoleyRules extends PuzzleEntry {

    public DodecahedronHoleyRules() { super("dodecahedron_holey"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_dodecahedron));
        // The holey paragraph sits between the shape description and the marking section.
        HtmlTags.addText(writer, res.getString(R.string.rules_holey_dodecahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_dodecahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure comes after the initial objective, just before the final
        // flower-preserving objective.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
