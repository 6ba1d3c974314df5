/*
 * Writes the mirror dodecahedron rules as HTML in one pass, with paragraphs from locale-dependent
 * string resources. It differs from the dragon dodecahedron page only in the marking and final
 * objective strings.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorDodecahedronRules extends PuzzleEntry {
  public MirrorDodecahedronRules() {
    super("mirror_dodecahedron");
  }

  /**
   * Order is shape and mirror marking, section divider, dynamics and shape-breaking text,
   * objective divider, then the initial and mirror objectives.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_dodecahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_dodecahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
