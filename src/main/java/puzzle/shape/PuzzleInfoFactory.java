/*
 * Turns a puzzle key and a variant number into the PuzzleInfo that carries the puzzle's title
 * resource, icon resources, type name and feature flags. createFromSpec takes both values from a
 * FlavourConfig, and createDefault fixes the variant at -1. Both end in create, which matches the
 * key case-insensitively and constructs one dedicated class per key. PuzzleType and PuzzleEntry
 * both call in here from their constructors. For a key unknown here, PuzzleType's constructor
 * throws NullPointerException when it reads titleResId, while PuzzleEntry stores null.
 */
package puzzle.shape;

import app.puzzle.shape.CustomTetrahedron;
import app.puzzle.shape.CustomTetrahedronHoley;
import app.puzzle.shape.CustomOctahedron;
import app.puzzle.shape.CustomOctahedronHoley;
import app.puzzle.shape.CustomPizzaTriangle;
import app.puzzle.shape.CustomPrismTriangle;
import app.puzzle.shape.FlowerDodecahedron;
import app.puzzle.shape.FlowerDodecahedronHoley;
import app.puzzle.shape.FlowerHexahedron;
import app.puzzle.shape.FlowerHexahedronHoley;
import app.puzzle.shape.FlowerHexahedronSticker;
import app.puzzle.shape.FlowerPizzaPentagon;
import app.puzzle.shape.FlowerPizzaPentagonHoley;
import app.puzzle.shape.FlowerPizzaSquare;
import app.puzzle.shape.FlowerPrismPentagon;
import app.puzzle.shape.FlowerPrismPentagonHoley;
import app.puzzle.shape.FlowerPrismRectangle;
import app.puzzle.shape.FlowerPrismSquare;
import app.puzzle.shape.CuboidCrazy;
import app.puzzle.shape.CuboidCrazyDigit;
import app.puzzle.shape.CuboidCrazyImage;
import app.puzzle.shape.CuboidCrazyMovie;
import app.puzzle.shape.CuboidStout;
import app.puzzle.shape.CuboidStoutDigit;
import app.puzzle.shape.CuboidStoutImage;
import app.puzzle.shape.CuboidStoutMovie;
import app.puzzle.shape.CuboidTower;
import app.puzzle.shape.CuboidTowerDigit;
import app.puzzle.shape.CuboidTowerImage;
import app.puzzle.shape.CuboidTowerMovie;
import app.puzzle.shape.MirrorDodecahedron;
import app.puzzle.shape.MirrorHexahedron;
import app.puzzle.shape.MirrorPizzaPentagon;
import app.puzzle.shape.MirrorPizzaSquare;
import app.puzzle.shape.MirrorPrismPentagon;
import app.puzzle.shape.MirrorPrismRectangle;
import app.puzzle.shape.MirrorPrismSquare;
import app.puzzle.shape.DragonDodecahedron;
import app.puzzle.shape.DragonHexahedron;
import app.puzzle.shape.DragonPizzaPentagon;
import app.puzzle.shape.DragonPizzaSquare;
import app.puzzle.shape.DragonPrismPentagon;
import app.puzzle.shape.DragonPrismRectangle;
import app.puzzle.shape.DragonPrismSquare;
import app.puzzle.shape.UniqueHexahedronDigit;
import app.puzzle.shape.UniqueHexahedronImage;
import app.puzzle.shape.UniqueHexahedronMovie;
import app.puzzle.shape.SeptumSpindleType;
import app.flavour.FlavourConfig;

/**
 * A class to create puzzles.
 */
public abstract class PuzzleInfoFactory {
    /**
     * Create information about a puzzle from a flavour specification.
     * @param config The specification of the puzzle.
     * @return An object that derives from PuzzleInfo.
     */
    public static PuzzleInfo createFromSpec(final FlavourConfig config) {
        // Unlike PuzzleBuilderFactory.createBuilder, which uses only the genus, this forwards the
        // config's variant as well.
        return PuzzleInfoFactory.create(config.genus, config.variant);
    }

    /**
     * Create information about a puzzle from a puzzle identifier.
     * @param key The identifier of the puzzle.
     * @return An object that derives from PuzzleInfo.
     */
    public static PuzzleInfo createDefault(final String key) {
        // This is the same variant, -1, that PuzzleEntry's constructor passes to create directly,
        // so for a given key both paths build an object of the same class.
        return PuzzleInfoFactory.create(key, -1);
    }

    /**
     * Create information about a puzzle from a puzzle identifier.
     * @param key The identifier of the puzzle.
     * @param which The ordinal number of the variant of the puzzle.
     * @return An object that derives from PuzzleInfo.
     */
    public static PuzzleInfo create(final String key, final int which) {
        // Tests are whole-string and case-insensitive, and no two keys overlap, so the order only
        // affects how many comparisons run. Example: create("OCTAHEDRON_HOLEY", 2) fails the first
        // three tests, matches the fourth and returns new
        // CustomOctahedronHoley("OCTAHEDRON_HOLEY", 2), keeping the caller's spelling. A null key
        // throws NullPointerException here.
        if (key.equalsIgnoreCase("tetrahedron")) {
            // Each call creates a new object, so PuzzleType and PuzzleEntry each hold their own
            // PuzzleInfo rather than a shared one.
            return new CustomTetrahedron(key, which);
        } else if (key.equalsIgnoreCase("tetrahedron_holey")) {
            return new CustomTetrahedronHoley(key, which);
        } else if (key.equalsIgnoreCase("octahedron")) {
            return new CustomOctahedron(key, which);
        } else if (key.equalsIgnoreCase("octahedron_holey")) {
            return new CustomOctahedronHoley(key, which);
        } else if (key.equalsIgnoreCase("pizza_triangle")) {
            return new CustomPizzaTriangle(key, which);
        } else if (key.equalsIgnoreCase("prism_triangle")) {
            return new CustomPrismTriangle(key, which);
        } else if (key.equalsIgnoreCase("dodecahedron")) {
            // Here the dodecahedron, hexahedron, pizza and prism keys each map to their own class,
            // whereas PuzzleFactory folds several of them into one PuzzleType.
            return new FlowerDodecahedron(key, which);
        } else if (key.equalsIgnoreCase("dodecahedron_holey")) {
            return new FlowerDodecahedronHoley(key, which);
        } else if (key.equalsIgnoreCase("hexahedron")) {
            return new FlowerHexahedron(key, which);
        } else if (key.equalsIgnoreCase("hexahedron_sticker")) {
            return new FlowerHexahedronSticker(key, which);
        } else if (key.equalsIgnoreCase("hexahedron_holey")) {
            return new FlowerHexahedronHoley(key, which);
        } else if (key.equalsIgnoreCase("pizza_pentagon")) {
            return new FlowerPizzaPentagon(key, which);
        } else if (key.equalsIgnoreCase("pizza_pentagon_holey")) {
            return new FlowerPizzaPentagonHoley(key, which);
        } else if (key.equalsIgnoreCase("pizza_square")) {
            return new FlowerPizzaSquare(key, which);
        } else if (key.equalsIgnoreCase("prism_pentagon")) {
            return new FlowerPrismPentagon(key, which);
        } else if (key.equalsIgnoreCase("prism_pentagon_holey")) {
            return new FlowerPrismPentagonHoley(key, which);
        } else if (key.equalsIgnoreCase("prism_rectangle")) {
            return new FlowerPrismRectangle(key, which);
        } else if (key.equalsIgnoreCase("prism_square")) {
            return new FlowerPrismSquare(key, which);
        } else if (key.equalsIgnoreCase("cuboid_tower")) {
            // The twelve cuboid keys map one-to-one onto classes, whereas PuzzleFactory merges
            // them by suffix and sends the movie keys to the image type.
            return new CuboidTower(key, which);
        } else if (key.equalsIgnoreCase("cuboid_tower_digit")) {
            return new CuboidTowerDigit(key, which);
        } else if (key.equalsIgnoreCase("cuboid_tower_image")) {
            return new CuboidTowerImage(key, which);
        } else if (key.equalsIgnoreCase("cuboid_tower_movie")) {
            return new CuboidTowerMovie(key, which);
        } else if (key.equalsIgnoreCase("cuboid_stout")) {
            return new CuboidStout(key, which);
        } else if (key.equalsIgnoreCase("cuboid_stout_digit")) {
            return new CuboidStoutDigit(key, which);
        } else if (key.equalsIgnoreCase("cuboid_stout_image")) {
            return new CuboidStoutImage(key, which);
        } else if (key.equalsIgnoreCase("cuboid_stout_movie")) {
            return new CuboidStoutMovie(key, which);
        } else if (key.equalsIgnoreCase("cuboid_crazy")) {
            return new CuboidCrazy(key, which);
        } else if (key.equalsIgnoreCase("cuboid_crazy_digit")) {
            return new CuboidCrazyDigit(key, which);
        } else if (key.equalsIgnoreCase("cuboid_crazy_image")) {
            return new CuboidCrazyImage(key, which);
        } else if (key.equalsIgnoreCase("cuboid_crazy_movie")) {
            return new CuboidCrazyMovie(key, which);
        } else if (key.equalsIgnoreCase("mirror_dodecahedron")) {
            // The mirror and dragon keys also get one class each here, unlike the grouping by base
            // shape in PuzzleFactory.
            return new MirrorDodecahedron(key, which);
        } else if (key.equalsIgnoreCase("mirror_hexahedron")) {
            return new MirrorHexahedron(key, which);
        } else if (key.equalsIgnoreCase("mirror_pizza_pentagon")) {
            return new MirrorPizzaPentagon(key, which);
        } else if (key.equalsIgnoreCase("mirror_pizza_square")) {
            return new MirrorPizzaSquare(key, which);
        } else if (key.equalsIgnoreCase("mirror_prism_pentagon")) {
            return new MirrorPrismPentagon(key, which);
        } else if (key.equalsIgnoreCase("mirror_prism_rectangle")) {
            return new MirrorPrismRectangle(key, which);
        } else if (key.equalsIgnoreCase("mirror_prism_square")) {
            return new MirrorPrismSquare(key, which);
        } else if (key.equalsIgnoreCase("dragon_dodecahedron")) {
            return new DragonDodecahedron(key, which);
        } else if (key.equalsIgnoreCase("dragon_hexahedron")) {
            return new DragonHexahedron(key, which);
        } else if (key.equalsIgnoreCase("dragon_pizza_pentagon")) {
            return new DragonPizzaPentagon(key, which);
        } else if (key.equalsIgnoreCase("dragon_pizza_square")) {
            return new DragonPizzaSquare(key, which);
        } else if (key.equalsIgnoreCase("dragon_prism_pentagon")) {
            return new DragonPrismPentagon(key, which);
        } else if (key.equalsIgnoreCase("dragon_prism_rectangle")) {
            return new DragonPrismRectangle(key, which);
        } else if (key.equalsIgnoreCase("dragon_prism_square")) {
            return new DragonPrismSquare(key, which);
        } else if (key.equalsIgnoreCase("unique_hexahedron_digit")) {
            // Each unique hexahedron key, including the movie one, gets its own class, while
            // PuzzleFactory maps image and movie to the same type.
            return new UniqueHexahedronDigit(key, which);
        } else if (key.equalsIgnoreCase("unique_hexahedron_image")) {
            return new UniqueHexahedronImage(key, which);
        } else if (key.equalsIgnoreCase("unique_hexahedron_movie")) {
            return new UniqueHexahedronMovie(key, which);
        } else if (key.equalsIgnoreCase("spindle")) {
            return new SeptumSpindleType(key, which);
        } else {
            // Unknown, empty or space-padded keys return null. createFromSpec and createDefault
            // pass that null back unchanged.
            return null;
        }
    }
}
