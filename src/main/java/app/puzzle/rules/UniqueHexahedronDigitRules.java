/*
 * Writes the unique-digit hexahedron rules as HTML, in call order, from locale-dependent string
 * resources. The hexahedron shape and dynamics are paired with the unique-digit marking and
 * objective and the shape-preserving rules.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class UniqueHexahedronDigitRules extends PuzzleEntry {
  public UniqueHexahedronDigitRules() {
    super("unique_hexahedron_digit");
  }

  /**
   * On the unique pages the dynamics paragraph comes before the shape-preserving pair, and the
   * initial objective comes before the objective divider.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_unique_digit));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_unique_digit));
  }
}
