/*
 * Builds a ColorPalette holding four named entries, actual, hidden, background and statistics,
 * each bound to a distinct string resource and passing -1 as its third argument.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import app.geometry.spec.TaggedEntry;
import theme.ColorPalette;

/** Palette with the active entry. */
public class ActiveSideAltPalette extends ColorPalette
{
 /** Construct active colors. */
   public ActiveSideAltPalette (final TaggedEntry spec)
   {
      super();
      // A null spec throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(spec);

      addColor("actual",      R.string.palette_side_active   , -1);
      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
