/*
 * Writes the octahedron rules as HTML, in call order, from string resources. It combines the
 * flower marking with the two shape-preserving paragraphs and the flower-preserving objective.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class OctahedronRules extends PuzzleEntry {
  public OctahedronRules() {
    super("octahedron");
  }

  /**
   * The shape-preserving pair comes before the octahedron dynamics, and the initial objective is
   * written before the objective divider.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_octahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_flower));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_octahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_flower_preserving));
  }
}
