/*
 * Builds a ColorPalette with just the three shared entries, hidden, background and statistics,
 * each bound to a string resource and passing -1 as third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import shapes.HiddenSideSpec;
import theme.ColorPalette;

/** Palette with only the common entries. */
public class HiddenSidePalette extends ColorPalette
{
 /** Construct hidden palette. */
   public HiddenSidePalette (final HiddenSideSpec spec)
   {
      super();
      // A null spec throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(spec);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
