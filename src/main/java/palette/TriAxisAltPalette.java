/*
 * Builds a ColorPalette of eight entries: Zp and Zn, three Xy keys, then the hidden, background
 * and statistics entries, each passing -1 as third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.mesh.prism.Labels;
import theme.ColorPalette;

/** Palette for tri-axis solids. */
public class TriAxisAltPalette extends ColorPalette
{
 /** Construct side colors. */
   public TriAxisAltPalette (final Labels labels)
   {
      super();
      // A null labels argument throws NullPointerException before any entry is added.
      Objects.requireNonNull(labels);

      addColor("Zp",          R.string.palette_side_white    , -1);
      addColor("Zn",          R.string.palette_side_yellow   , -1);

      // The Xy suffixes 000, 120 and 240 step by 120, giving three side keys with distinct color
      // resources.
      addColor("Xy000",       R.string.palette_side_red      , -1);
      addColor("Xy120",       R.string.palette_side_emerald  , -1);
      addColor("Xy240",       R.string.palette_side_blue     , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
