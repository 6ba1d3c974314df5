/*
 * Writes the mirror rectangular-prism rules as HTML, in call order, with each paragraph taken from
 * string resources. Unlike the square and pentagon prisms, it uses one combined dynamics paragraph
 * instead of separate side and base paragraphs.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorPrismRectangleRules extends PuzzleEntry {
  public MirrorPrismRectangleRules() {
    super("mirror_prism_rectangle");
  }

  /**
   * Both objective paragraphs follow the objective divider, matching the other mirror pages.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_prism_rectangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_rectangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
