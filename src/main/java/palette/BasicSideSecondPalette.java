/*
 * Builds a ColorPalette with nine named entries, six signed axis sides from Xp to Zn and then
 * hidden, background and statistics, each passing -1 as its third argument.
 */
package palette;

import java.util.Objects;

import shapes.BasicSideSpec;
import magic.puzzle.pro.R;
import theme.ColorPalette;

/** Palette for basic solids. */
public class BasicSideSecondPalette extends ColorPalette
{
 /** Construct side colors. */
   public BasicSideSecondPalette (final BasicSideSpec spec)
   {
      super();
      // A null spec throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(spec);

      // Each axis contributes a p and an n key with different color resources, so the six side
      // keys use six distinct resources.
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
