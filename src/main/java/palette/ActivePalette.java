/*
 * Builds a ColorPalette holding four named entries, the actual entry plus the hidden, background
 * and statistics entries, each tied to a string resource and passing -1 as its third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.geometry.spec.LabeledItem;
import theme.ColorPalette;

/** Palette with the active entry. */
public class ActivePalette extends ColorPalette
{
 /** Construct active colors. */
   public ActivePalette (final LabeledItem spec)
   {
      super();
      // A null spec throws NullPointerException before any entry is added.
      Objects.requireNonNull(spec);

      addColor("actual",      R.string.palette_side_active   , -1);
      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
