/*
 * Writes the unique-movie hexahedron rules as HTML, in call order, from locale-dependent string
 * resources. It matches the other unique hexahedron pages, with the unique-movie marking and
 * objective strings.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class UniqueHexahedronMovieRules extends PuzzleEntry {
  public UniqueHexahedronMovieRules() {
    super("unique_hexahedron_movie");
  }

  /**
   * Dynamics, shape-preserving text and the initial objective sit between the two dividers, and
   * only the unique-movie goal follows the objective divider.
   */
  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_unique_movie));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_hexahedron));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_preserving_2));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_unique_movie));
  }
}
