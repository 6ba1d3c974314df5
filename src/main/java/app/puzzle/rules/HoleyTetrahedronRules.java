/*
 * Writes the holey tetrahedron rules as HTML, in call order. It is the plain tetrahedron page with
 * a holey paragraph added after the shape text, and it keeps the flower marking and the
 * shape-preserving wording.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class HoleyTetrahedronRules extends PuzzleEntry {
  public HoleyTetrahedronRules() {
    super("tetrahedron_holey");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_tetrahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_holey_tetrahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_tetrahedron));
    // The initial objective comes before the objective divider, so only the flower-preserving goal
    // follows that divider.
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_preserving));
  }
}
