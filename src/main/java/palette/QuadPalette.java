/*
 * Builds a ColorPalette of seven entries: four sides keyed A to D, each with its own color
 * resource, then the hidden, background and statistics entries, all passing -1 as third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.tetra.SolverContext;
import theme.ColorPalette;

/** Palette for four sides. */
public class QuadPalette extends ColorPalette
{
 /** Construct side colors. */
   public QuadPalette (final SolverContext spec)
   {
      super();
      // A null spec throws NullPointerException before any entry is added.
      Objects.requireNonNull(spec);

      addColor("A",           R.string.palette_side_red      , -1);
      addColor("B",           R.string.palette_side_emerald  , -1);
      addColor("C",           R.string.palette_side_blue     , -1);
      addColor("D",           R.string.palette_side_yellow   , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
