/*
 * Appends this puzzle's rules page to an HtmlWriter in reading order, each paragraph a localized
 * string. The order is heading, shape, marking, section divider, dynamics, the two breaking texts,
 * objective divider, and then the initial and dragon objectives.
 */
package rules;

import android.content.res.Resources;

import app.puzzle.rules.RuleSupport;
import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;
import puzzle.shape.PuzzleEntry;

/**
 * Dragon prism rectangle page; the mirror prism rectangle layout (a single dynamics paragraph) with the dragon
 * marking and objective texts.
 */
public class DragonPrismRectangleRules extends PuzzleEntry {
  public DragonPrismRectangleRules() {
    super("dragon_prism_rectangle");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_prism_rectangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_marking_dragon));
    HtmlTags.divider(w, RuleSupport.SECTION_BREAK);
    // Only one dynamics paragraph here, unlike the pentagon and square prisms, which each write a
    // side paragraph and a base paragraph.
    HtmlTags.paragraph(w, res.getString(R.string.rules_dynamics_prism_rectangle));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_1));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_breaking_2));
    HtmlTags.divider(w, RuleSupport.OBJECTIVE_BREAK);
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_initial));
    HtmlTags.paragraph(w, res.getString(R.string.rules_objective_dragon));
  }
}
