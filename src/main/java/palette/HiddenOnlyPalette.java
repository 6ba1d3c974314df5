/*
 * Builds a ColorPalette holding only the three entries shared by the other palettes here, hidden,
 * background and statistics, each passing -1 as third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.geometry.spec.LeafNode;
import theme.ColorPalette;

/** Palette with only the common entries. */
public class HiddenOnlyPalette extends ColorPalette
{
 /** Construct hidden palette. */
   public HiddenOnlyPalette (final LeafNode spec)
   {
      super();
      // A null spec throws NullPointerException before any entry is added.
      Objects.requireNonNull(spec);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
