/*
 * Writes the sticker hexahedron rules page, following the holey hexahedron order but swapping in
 * sticker-specific marking and objective texts.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;
import puzzle.shape.PuzzleEntry;

public class HexahedronStickerRules extends PuzzleEntry {

    public HexahedronStickerRules() { super("hexahedron_sticker"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_hexahedron));
        // Reuses the holey hexahedron paragraph directly after the shape text.
        HtmlTags.addText(writer, res.getString(R.string.rules_holey_hexahedron));
        // The sticker marking text replaces the plain flower marking used by the other hexahedron
        // pages.
        HtmlTags.addText(writer, res.getString(R.string.rules_marking_flower_sticker));
        HtmlTags.addFigure(writer, RuleSupport.FIRST_FIGURE);
        HtmlTags.addText(writer, res.getString(R.string.rules_dynamics_hexahedron));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_1));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_preserving_2));
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_initial));
        HtmlTags.addFigure(writer, RuleSupport.SECOND_FIGURE);
        // The final objective is the sticker version rather than the flower-preserving one used
        // elsewhere.
        HtmlTags.addText(writer, res.getString(R.string.rules_objective_flower_sticker));
    }

}
