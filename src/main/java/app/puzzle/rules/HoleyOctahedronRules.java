/*
 * Writes the holey octahedron rules as HTML, in call order. It is the plain octahedron page with
 * one extra paragraph about the holes, placed right after the shape description and before the
 * flower marking.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class HoleyOctahedronRules extends PuzzleEntry {
  public HoleyOctahedronRules() {
    super("octahedron_holey");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_octahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_holey_octahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_octahedron));
    // Here the initial objective is written before the objective divider, so it closes the rules
    // section instead of opening the objective section.
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_preserving));
  }
}
