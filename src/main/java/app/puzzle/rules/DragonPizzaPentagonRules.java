/*
 * Writes the dragon pentagon-pizza rules as HTML, in call order, with each paragraph taken from
 * locale-dependent string resources. The dragon marking and the shared shape-breaking and
 * objective paragraphs match the other dragon pages.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class DragonPizzaPentagonRules extends PuzzleEntry {
  public DragonPizzaPentagonRules() {
    super("dragon_pizza_pentagon");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_pizza_pentagon));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    // Pizza shapes get two movement paragraphs, side moves and then base moves, where the solid
    // shapes get a single dynamics paragraph.
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_pentagon_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_pentagon_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
