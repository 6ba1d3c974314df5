/*
 * Builds a ColorPalette of eight entries: Zp and Zn, three Xy keys, then the hidden, background
 * and statistics entries, each passing -1 as the third argument.
 */
package palette;

import java.util.Objects;

import puzzle.geometry.LevelData;
import magic.puzzle.pro.R;
import theme.ColorPalette;

/** Palette for tri-axis solids. */
public class TriAxisPalette extends ColorPalette
{
 /** Construct side colors. */
   public TriAxisPalette (final LevelData data)
   {
      super();
      // A null data argument throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(data);

      addColor("Zp",          R.string.palette_side_white    , -1);
      addColor("Zn",          R.string.palette_side_yellow   , -1);

      // The Xy suffixes 000, 120 and 240 step by 120, giving three side keys, each with its own
      // color resource.
      addColor("Xy000",       R.string.palette_side_red      , -1);
      addColor("Xy120",       R.string.palette_side_emerald  , -1);
      addColor("Xy240",       R.string.palette_side_blue     , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
