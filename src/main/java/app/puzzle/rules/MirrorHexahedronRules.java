/*
 * Writes the mirror hexahedron rules as HTML, in call order, with each paragraph taken from string
 * resources. It uses the mirror marking and mirror objective in place of the dragon ones used on
 * the matching dragon page.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorHexahedronRules extends PuzzleEntry {
  public MirrorHexahedronRules() {
    super("mirror_hexahedron");
  }

  /**
   * Both objective paragraphs come after the objective divider, and the shape-breaking pair sits
   * in the section above it.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
