/*
 * Builds a ColorPalette of eleven named entries: eight corner keys, each naming one sign for X, Y
 * and Z, plus the hidden, background and statistics entries, all passing -1 as the third argument.
 */
package palette;

import java.util.Objects;

import app.lattice.GeometryContext;
import magic.puzzle.pro.R;
import theme.ColorPalette;

/** Palette for eight corner labels. */
public class CornerPalette extends ColorPalette
{
 /** Construct corner colors. */
   public CornerPalette (final GeometryContext context)
   {
      super();
      // A null context throws NullPointerException before any entry is added.
      Objects.requireNonNull(context);

      // Keys come in pairs with all three signs flipped, for example XpYpZp with XnYnZn, and the
      // eight keys cover each of the 2×2×2 sign combinations exactly once, each with its own color
      // resource.
      addColor("XpYpZp", R.string.palette_side_red      , -1);
      addColor("XnYnZn", R.string.palette_side_magenta  , -1);

      addColor("XnYpZp", R.string.palette_side_green    , -1);
      addColor("XpYnZn", R.string.palette_side_white    , -1);

      addColor("XnYnZp", R.string.palette_side_blue     , -1);
      addColor("XpYpZn", R.string.palette_side_ochre    , -1);

      addColor("XpYnZp", R.string.palette_side_yellow   , -1);
      addColor("XnYpZn", R.string.palette_side_cyan     , -1);

      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
