/*
 * Writes the spindle rules as HTML, in call order, from string resources. It reuses the hexahedron
 * shape text and flower marking, then adds three spindle dynamics paragraphs and the
 * shape-shifting rules in place of the shape-preserving or shape-breaking ones.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class SpindleRules extends PuzzleEntry {
  public SpindleRules() {
    super("spindle");
  }

  /**
   * The base, off-axis and limitations dynamics come first, then the two shape-shifting
   * paragraphs; both objectives follow the objective divider, ending with the flower-shifting
   * goal.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_spindle_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_spindle_off_axis));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_spindle_limitations));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_shifting_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_shifting_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_shifting));
  }
}
