/*
 * Builds a ColorPalette of fifteen entries: for each of six signed axis sides, Xp to Zn, a face
 * key and a matching Font key, then the hidden, background and statistics entries. A face key and
 * its Font key share one color resource and differ only in the third argument, which is the facet
 * resource for the face key and the sticker resource for the Font key.
 */
package palette;

import java.util.Objects;

import magic.puzzle.pro.R;
import spec.StickerSpec;
import theme.ColorPalette;

/** Palette for face colors. */
public class FacetStickerPalette extends ColorPalette
{
 /** Construct face colors. */
   public FacetStickerPalette (final StickerSpec spec)
   {
      super();
      // A null spec throws NullPointerException before the palette gets any entry.
      Objects.requireNonNull(spec);

      // For example, Xp and XpFont both use palette_side_red, but Xp passes palette_color_facet
      // while XpFont passes palette_color_sticker.
      addColor("Xp",          R.string.palette_side_red      , R.string.palette_color_facet     );
      addColor("XpFont",      R.string.palette_side_red      , R.string.palette_color_sticker   );
      addColor("Xn",          R.string.palette_side_orange   , R.string.palette_color_facet     );
      addColor("XnFont",      R.string.palette_side_orange   , R.string.palette_color_sticker   );

      addColor("Yp",          R.string.palette_side_blue     , R.string.palette_color_facet     );
      addColor("YpFont",      R.string.palette_side_blue     , R.string.palette_color_sticker   );
      addColor("Yn",          R.string.palette_side_emerald  , R.string.palette_color_facet     );
      addColor("YnFont",      R.string.palette_side_emerald  , R.string.palette_color_sticker   );

      addColor("Zp",          R.string.palette_side_white    , R.string.palette_color_facet     );
      addColor("ZpFont",      R.string.palette_side_white    , R.string.palette_color_sticker   );
      addColor("Zn",          R.string.palette_side_yellow   , R.string.palette_color_facet     );
      addColor("ZnFont",      R.string.palette_side_yellow   , R.string.palette_color_sticker   );

      // The three shared entries pass -1 as the third argument, where every side entry above
      // passes a resource.
      addColor("hidden",      R.string.palette_side_hidden   , -1);
      addColor("background",  R.string.palette_side_ground   , -1);
      addColor("statistics",  R.string.palette_side_legend   , -1);
   }
}
