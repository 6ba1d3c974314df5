/*
 * Writes the mirror square-pizza rules as HTML, in call order, with each paragraph drawn from
 * string resources. Its layout matches the mirror pentagon-pizza page, using the square shape and
 * square dynamics strings.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorPizzaSquareRules extends PuzzleEntry {
  public MirrorPizzaSquareRules() {
    super("mirror_pizza_square");
  }

  /**
   * The side dynamics are written before the base dynamics, and both come before the
   * shape-breaking pair that precedes the objective divider.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_pizza_square));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_square_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_square_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
