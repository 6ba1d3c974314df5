/*
 * Builds a ColorPalette of fifteen entries: ZpPolus and ZnPolus, ten Zp and Zn keys with Xy
 * suffixes, then the hidden, background and statistics entries. Each entry has its own color
 * resource and passes -1 as the third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.geometry.spec.TaggedNode;
import theme.ColorPalette;

/** Palette for solids with polus sides. */
public class PolusPalette extends ColorPalette
{
 /** Construct side colors. */
   public PolusPalette (final TaggedNode spec)
   {
      super();
      // A null spec throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(spec);

      addColor("ZpPolus",     R.string.palette_side_white    , -1);
      addColor("ZnPolus",     R.string.palette_side_silver_chalice, -1);

      // Each line pair sets a Zp key beside a Zn key whose suffix is 180 apart, for example 198
      // and 018, or 054 and 234.
      addColor("ZpXy198",     R.string.palette_side_japanese_laurel, -1);
      addColor("ZnXy018",     R.string.palette_side_harlequin, -1);

      // Taken in order, the Zp suffixes 198, 270, 342, 054 and 126 each differ by 72 modulo 360,
      // as do the Zn suffixes 018, 090, 162, 234 and 306.
      addColor("ZpXy270",     R.string.palette_side_maroon   , -1);
      addColor("ZnXy090",     R.string.palette_side_crimson  , -1);

      addColor("ZpXy342",     R.string.palette_side_dark_blue, -1);
      addColor("ZnXy162",     R.string.palette_side_dodger_blue, -1);

      addColor("ZpXy054",     R.string.palette_side_saffron  , -1);
      addColor("ZnXy234",     R.string.palette_side_chartreuse_yellow, -1);

      addColor("ZpXy126",     R.string.palette_side_lavender_magenta, -1);
      addColor("ZnXy306",     R.string.palette_side_violet_red, -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
