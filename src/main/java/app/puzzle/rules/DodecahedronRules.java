/*
 * Writes the plain dodecahedron rules page as a fixed sequence. It starts with the shape image,
 * the shape text and the flower marking text and the first figure, then the shape-preserving and
 * dynamics texts, and ends with the objectives around the second figure.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class DodecahedronRules extends PuzzleEntry {

    public DodecahedronRules() { super("dodecahedron"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_dodecahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        // The shape-preserving paragraphs come before the dodecahedron dynamics here, whereas the
        // hexahedron pages put the dynamics first.
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_dodecahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        // The second figure sits between the initial objective and the flower-preserving
        // objective.
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_preserving));
    }

}
