/*
 * Writes the mirror pentagonal-prism rules as HTML, in call order, with paragraphs from
 * locale-dependent string resources. Like the pizza pages, it splits movement into a side
 * paragraph and a base paragraph.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

public class MirrorPrismPentagonRules extends PuzzleEntry {
  public MirrorPrismPentagonRules() {
    super("mirror_prism_pentagon");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_prism_pentagon));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_mirror));
    // After this divider the order is side dynamics, base dynamics and the two shape-breaking
    // paragraphs; the objective divider then leads into the initial and mirror objectives.
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_pentagon_side));
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_pentagon_base));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_mirror));
  }
}
