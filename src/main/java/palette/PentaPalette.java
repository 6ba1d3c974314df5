/*
 * Builds a ColorPalette of ten named entries: Zp and Zn, five Xy keys, then the hidden, background
 * and statistics entries, each passing -1 as the third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.geometry.spec.KindedNode;
import theme.ColorPalette;

/** Palette for penta-prism. */
public class PentaPalette extends ColorPalette
{
 /** Construct side colors. */
   public PentaPalette (final KindedNode spec)
   {
      super();
      // A null spec throws NullPointerException before any entry is added.
      Objects.requireNonNull(spec);

      addColor("Zp",          R.string.palette_side_white    , -1);
      addColor("Zn",          R.string.palette_side_orange   , -1);

      // The Xy suffixes run 000, 072, 144, 216 and 288, each 72 above the last, giving five keys
      // with five distinct color resources.
      addColor("Xy000",       R.string.palette_side_red      , -1);
      addColor("Xy072",       R.string.palette_side_blue     , -1);
      addColor("Xy144",       R.string.palette_side_yellow   , -1);

      addColor("Xy216",       R.string.palette_side_gray     , -1);
      addColor("Xy288",       R.string.palette_side_emerald  , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
