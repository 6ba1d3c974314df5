/*
 * Builds the tower cuboid rules page with image marking. It writes the shape image, the cuboid
 * shape text and the tower size text, then the inherited image blocks.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;

public class CuboidTowerImageRules extends CuboidVariantRules {

    public CuboidTowerImageRules() { super("cuboid_tower_image"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_size_cuboid_tower));
        // Only the unique-image marking text is written here; there is no flower marking
        // paragraph.
        addImageRules(writer, res);
    }

}
