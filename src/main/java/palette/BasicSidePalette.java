/*
 * Builds a ColorPalette of nine named entries, one for each signed axis side from Xp to Zn,
 * followed by hidden, background and statistics, each passing -1 as the third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import shapes.BasicSideSpec;
import theme.ColorPalette;

/** Palette for basic solids. */
public class BasicSidePalette extends ColorPalette
{
 /** Construct side colors. */
   public BasicSidePalette (final BasicSideSpec spec)
   {
      super();
      // A null spec throws NullPointerException before any entry is added.
      Objects.requireNonNull(spec);

      // The p and n key of each axis get different color resources, so all six side keys map to
      // six distinct resources.
      addColor("Xp",          R.string.palette_side_red      , -1);
      addColor("Xn",          R.string.palette_side_orange   , -1);

      addColor("Yp",          R.string.palette_side_blue     , -1);
      addColor("Yn",          R.string.palette_side_emerald  , -1);

      addColor("Zp",          R.string.palette_side_white    , -1);
      addColor("Zn",          R.string.palette_side_yellow   , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
