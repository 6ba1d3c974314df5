/*
 * Writes the dragon hexahedron rules as HTML in one pass, and call order is page order. Each
 * paragraph's text comes from string resources, so it follows the device locale.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class DragonHexahedronRules extends PuzzleEntry {
  public DragonHexahedronRules() {
    super("dragon_hexahedron");
  }

  /**
   * Matches the dragon dodecahedron layout paragraph for paragraph, but uses the hexahedron shape
   * and dynamics strings. It still puts the initial objective after the objective divider.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
