/*
 * Fills an HtmlWriter with this puzzle's rules, appending in call order, so the sequence of calls
 * below is the layout of the page. It writes the heading, the shape and marking texts, then the
 * dynamics and breaking texts, then the objectives, with a divider before each of the last two
 * groups.
 */
package rules;

import android.content.res.Resources;

import app.puzzle.rules.RuleSupport;
import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

/**
 * Dragon prism square page; the mirror prism square layout with the dragon marking and objective texts.
 */
public class DragonPrismSquareRules extends PuzzleEntry {
  public DragonPrismSquareRules() {
    super("dragon_prism_square");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_prism_square));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    // The square prism's movement rules come in two paragraphs, side then base.
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_square_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_square_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
