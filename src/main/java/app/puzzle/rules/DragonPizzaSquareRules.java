/*
 * Writes the dragon square-pizza rules as HTML, in call order, with each paragraph taken from
 * string resources. Apart from the shape and dynamics strings, the layout matches the dragon
 * pentagon-pizza page.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class DragonPizzaSquareRules extends PuzzleEntry {
  public DragonPizzaSquareRules() {
    super("dragon_pizza_square");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_pizza_square));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    // The side and base dynamics paragraphs come between the section divider and the
    // shape-breaking pair, so movement is explained before breaking.
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_square_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_square_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
