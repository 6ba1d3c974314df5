/*
 * Writes the unique-image hexahedron rules as HTML, in call order, from string resources. It
 * matches the unique-digit page, except that the marking and objective paragraphs use the
 * unique-image strings.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class UniqueHexahedronImageRules extends PuzzleEntry {
  public UniqueHexahedronImageRules() {
    super("unique_hexahedron_image");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_unique_image));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_unique_image));
  }
}
