/*
 * Builds the tower cuboid rules page with digit marking. It writes the shape image, the cuboid
 * shape text and the tower size text, then delegates to the shared digit blocks.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;

public class CuboidTowerDigitRules extends CuboidVariantRules {

    public CuboidTowerDigitRules() { super("cuboid_tower_digit"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_size_cuboid_tower));
        // Writes the flower marking text and then the unique-digit marking text, followed by the
        // shared cuboid blocks.
        addDigitRules(writer, res);
    }

}
