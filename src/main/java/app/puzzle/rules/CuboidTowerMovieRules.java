/*
 * Builds the cuboid tower movie rules page as HTML: a header, the cuboid shape and tower size
 * paragraphs, then the movie section from the inherited addMovieRules.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import html.HtmlTags;
import html.HtmlWriter;
import magic.puzzle.pro.R;

public class CuboidTowerMovieRules extends CuboidVariantRules {
  public CuboidTowerMovieRules() {
    super("cuboid_tower_movie");
  }

  @Override
  public void loadInto(HtmlWriter w, Resources res) {
    HtmlTags.heading(w, RuleSupport.header(res));
    HtmlTags.paragraph(w, res.getString(R.string.rules_shape_cuboid));
    HtmlTags.paragraph(w, res.getString(R.string.rules_size_cuboid_tower));
    // Called last, so everything addMovieRules writes comes after the tower size paragraph.
    addMovieRules(w, res);
  }
}
