/*
 * Writes the triangular-pizza rules as HTML, in call order, with each paragraph taken from string
 * resources. It uses the flower marking and shape-preserving rules, and like the other pizza pages
 * it gives side and base dynamics as separate paragraphs.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class PizzaTriangleRules extends PuzzleEntry {
  public PizzaTriangleRules() {
    super("pizza_triangle");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_pizza_triangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_triangle_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_triangle_base));
    // The initial objective sits before the objective divider, so only the flower-preserving goal
    // is written below that divider.
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_preserving));
  }
}
