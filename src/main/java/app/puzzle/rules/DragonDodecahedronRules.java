/*
 * Writes the dragon dodecahedron rules into the HtmlWriter in a single pass, and call order is
 * page order. Each paragraph is looked up through Resources.getString, so the text follows the
 * current locale configuration.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class DragonDodecahedronRules extends PuzzleEntry {
  public DragonDodecahedronRules() {
    super("dragon_dodecahedron");
  }

  /**
   * Output runs in this order: shape and dragon marking, a section divider, dodecahedron movement
   * and the two shape-breaking paragraphs, then an objective divider, the initial objective and
   * the dragon goal.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_dodecahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_dodecahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
