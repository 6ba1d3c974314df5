/*
 * Writes the mirror pentagon-pizza rules as HTML, in call order, with paragraphs from
 * locale-dependent string resources. The structure matches the dragon pentagon-pizza page, with
 * the mirror marking and mirror goal swapped in.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorPizzaPentagonRules extends PuzzleEntry {
  public MirrorPizzaPentagonRules() {
    super("mirror_pizza_pentagon");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_pizza_pentagon));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    // A single section divider separates the shape and marking from the side and base dynamics and
    // the two shape-breaking paragraphs that follow.
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_pentagon_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_pizza_pentagon_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
