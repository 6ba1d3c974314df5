/*
 * Writes the triangular-prism rules as HTML, in call order, with paragraphs from locale-dependent
 * string resources. The layout matches the triangular pizza page, using the prism shape and prism
 * side and base dynamics.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class PrismTriangleRules extends PuzzleEntry {
  public PrismTriangleRules() {
    super("prism_triangle");
  }

  /**
   * Order is shape and flower marking, section divider, shape-preserving pair, side and base
   * dynamics, initial objective, objective divider, then the flower-preserving goal.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_prism_triangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_triangle_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_triangle_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_preserving));
  }
}
