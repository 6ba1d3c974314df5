/*
 * Builds the crazy-sized cuboid rules page with flower marking. It writes the shape image and the
 * shape and size texts before the inherited base blocks.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;

public class CuboidCrazyRules extends CuboidVariantRules {

    public CuboidCrazyRules() { super("cuboid_crazy"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_size_cuboid_crazy));
        // Writes the flower marking, both figures, the shifting and dynamics texts, and the
        // flower-shifting objective.
        addBaseRules(writer, res);
    }
}
