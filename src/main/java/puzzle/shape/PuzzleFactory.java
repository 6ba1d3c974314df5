/*
 * Maps a puzzle key to a PuzzleType, the object that later receives settings, geometry and texture
 * through configure. Unlike the builder and info factories, this factory sends several keys to one
 * class. All three plain cuboid keys become CuboidCrazy, and the five square- or rectangle-based
 * plain keys become Hexahedron. Every constructor receives the key in the caller's spelling, so
 * that string is the only argument telling grouped keys apart.
 */
package puzzle.shape;

import types.CuboidCrazy;
import types.CuboidCrazyDigit;
import types.CuboidCrazyImage;
import types.DragonDodecahedron;
import types.DragonHexahedron;
import types.DragonPizzaPentagon;
import types.Hexahedron;
import types.Dodecahedron;
import types.HexahedronSticker;
import types.Octahedron;
import types.PizzaPentagon;
import types.PizzaTriangle;
import types.PrismTriangle;
import types.MirrorHexahedron;
import types.MirrorDodecahedron;
import types.MirrorPizzaPentagon;
import types.Spindle;
import types.Tetrahedron;
import types.UniqueHexahedronDigit;
import types.UniqueHexahedronImage;

public abstract class PuzzleFactory {
    public static PuzzleType create(String puzzleName) {
        // A null key throws NullPointerException here. Each test is a whole-string,
        // case-insensitive match, so the order of the groups does not change the result.
        if (puzzleName.equalsIgnoreCase("cuboid_crazy") ||
            puzzleName.equalsIgnoreCase("cuboid_stout") ||
            puzzleName.equalsIgnoreCase("cuboid_tower")) {

            // cuboid_crazy, cuboid_stout and cuboid_tower all build a CuboidCrazy, differing only
            // in the key passed in.
            return new CuboidCrazy(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("cuboid_crazy_digit") ||
                   puzzleName.equalsIgnoreCase("cuboid_stout_digit") ||
                   puzzleName.equalsIgnoreCase("cuboid_tower_digit")) {

            return new CuboidCrazyDigit(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("cuboid_crazy_image") ||
                    puzzleName.equalsIgnoreCase("cuboid_stout_image") ||
                    puzzleName.equalsIgnoreCase("cuboid_tower_image")) {

            return new CuboidCrazyImage(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("cuboid_crazy_movie") ||
                    puzzleName.equalsIgnoreCase("cuboid_stout_movie") ||
                    puzzleName.equalsIgnoreCase("cuboid_tower_movie")) {

            // The movie keys build CuboidCrazyImage, the same class as the image keys, because
            // this factory has no separate movie type.
            return new CuboidCrazyImage(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("dragon_hexahedron") ||
                puzzleName.equalsIgnoreCase("dragon_pizza_square") ||
                puzzleName.equalsIgnoreCase("dragon_prism_rectangle") ||
                puzzleName.equalsIgnoreCase("dragon_prism_square")) {

            // The square- and rectangle-based dragon shapes share DragonHexahedron, while the two
            // pentagon-based ones share DragonPizzaPentagon below.
            return new DragonHexahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("dragon_dodecahedron")) {
            return new DragonDodecahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("dragon_pizza_pentagon") ||
                puzzleName.equalsIgnoreCase("dragon_prism_pentagon")) {

            return new DragonPizzaPentagon(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("mirror_hexahedron") ||
                puzzleName.equalsIgnoreCase("mirror_pizza_square") ||
                puzzleName.equalsIgnoreCase("mirror_prism_rectangle") ||
                puzzleName.equalsIgnoreCase("mirror_prism_square")) {

            // The mirror keys are grouped the same way as the dragon keys: square and rectangle
            // shapes go here, and the dodecahedron and the pentagons get their own classes.
            return new MirrorHexahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("mirror_dodecahedron")) {
            return new MirrorDodecahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("mirror_pizza_pentagon") ||
                puzzleName.equalsIgnoreCase("mirror_prism_pentagon")) {

            return new MirrorPizzaPentagon(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("tetrahedron") ||
                puzzleName.equalsIgnoreCase("tetrahedron_holey")) {

            return new Tetrahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("octahedron") ||
                puzzleName.equalsIgnoreCase("octahedron_holey")) {

            return new Octahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("pizza_triangle")) {
            return new PizzaTriangle(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("prism_triangle")) {
            return new PrismTriangle(puzzleName);
        }  else if (puzzleName.equalsIgnoreCase("hexahedron") ||
                puzzleName.equalsIgnoreCase("hexahedron_holey") ||
                puzzleName.equalsIgnoreCase("pizza_square") ||
                puzzleName.equalsIgnoreCase("prism_rectangle") ||
                puzzleName.equalsIgnoreCase("prism_square")) {

            // Example: "Prism_Square" is not equal to "dragon_prism_square" or
            // "mirror_prism_square", so it skips every earlier group. It matches the fifth test
            // here and yields a Hexahedron built with "Prism_Square".
            return new Hexahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("dodecahedron") ||
                puzzleName.equalsIgnoreCase("dodecahedron_holey")) {

            return new Dodecahedron(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("pizza_pentagon") ||
                puzzleName.equalsIgnoreCase("pizza_pentagon_holey") ||
                puzzleName.equalsIgnoreCase("prism_pentagon") ||
                puzzleName.equalsIgnoreCase("prism_pentagon_holey")) {

            return new PizzaPentagon(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("hexahedron_sticker")) {
            return new HexahedronSticker(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("unique_hexahedron_digit")) {
            return new UniqueHexahedronDigit(puzzleName);
        } else if (puzzleName.equalsIgnoreCase("unique_hexahedron_image") ||
                puzzleName.equalsIgnoreCase("unique_hexahedron_movie")) {

            // unique_hexahedron_movie shares UniqueHexahedronImage with the image key, the same
            // pairing used for the cuboid movie keys above.
            return new UniqueHexahedronImage(puzzleName);

        } else if (puzzleName.equalsIgnoreCase("spindle")) {
            return new Spindle(puzzleName);
        } else {
            // Unknown, empty or space-padded keys return null, so callers must check the result
            // before calling configure or any getter.
            return null;
        }
    }
}
