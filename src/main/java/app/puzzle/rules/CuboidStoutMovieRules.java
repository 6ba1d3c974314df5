/*
 * Builds the stout cuboid rules page with movie marking. It writes the shape image, the cuboid
 * shape text and the stout size text, then the inherited movie blocks.
 */
package app.puzzle.rules;

import android.content.res.Resources;

import magic.puzzle.pro.R;

import html.HtmlTags;
import html.HtmlWriter;

public class CuboidStoutMovieRules extends CuboidVariantRules {

    public CuboidStoutMovieRules() { super("cuboid_stout_movie"); }

    @Override
    public void loadInto(HtmlWriter writer, Resources res) {
        HtmlTags.addImage(writer, RuleSupport.shapeImage(res));
        HtmlTags.addText(writer, res.getString(R.string.rules_shape_cuboid));
        HtmlTags.addText(writer, res.getString(R.string.rules_size_cuboid_stout));
        // Only the unique-movie marking text is written here, without the flower marking
        // paragraph.
        addMovieRules(writer, res);
    }

}
