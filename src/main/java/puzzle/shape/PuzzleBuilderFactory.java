/*
 * Maps a puzzle key to a new PuzzleEntry subclass that describes how that puzzle is loaded into
 * HTML. createBuilder takes the genus field of a FlavourConfig and passes it to
 * createBuilderByName, which tests the key against a fixed list with equalsIgnoreCase and
 * constructs the matching rules class. Each call builds a new object, and nothing is cached
 * between calls. The keys accepted here are the same ones that PuzzleInfoFactory.create and
 * PuzzleFactory.create accept. Because PuzzleEntry's constructor calls PuzzleInfoFactory.create
 * with variant -1, building an entry also builds a PuzzleInfo.
 */
package puzzle.shape;

import app.puzzle.rules.CuboidCrazyRules;
import app.puzzle.rules.CuboidCrazyDigitRules;
import app.puzzle.rules.CuboidCrazyImageRules;
import app.puzzle.rules.CuboidCrazyMovieRules;
import app.puzzle.rules.CuboidStoutRules;
import app.puzzle.rules.CuboidStoutDigitRules;
import app.puzzle.rules.CuboidStoutImageRules;
import app.puzzle.rules.CuboidStoutMovieRules;
import app.puzzle.rules.CuboidTowerRules;
import app.puzzle.rules.CuboidTowerDigitRules;
import app.puzzle.rules.CuboidTowerImageRules;
import app.puzzle.rules.CuboidTowerMovieRules;
import app.puzzle.rules.DodecahedronRules;
import app.puzzle.rules.DodecahedronHoleyRules;
import app.puzzle.rules.HexahedronRules;
import app.puzzle.rules.HexahedronHoleyRules;
import app.puzzle.rules.HexahedronStickerRules;
import app.puzzle.rules.HoleyOctahedronRules;
import app.puzzle.rules.HoleyTetrahedronRules;
import app.puzzle.rules.MirrorDodecahedronRules;
import app.puzzle.rules.MirrorHexahedronRules;
import app.puzzle.rules.MirrorPizzaPentagonRules;
import app.puzzle.rules.MirrorPizzaSquareRules;
import app.puzzle.rules.MirrorPrismPentagonRules;
import app.puzzle.rules.MirrorPrismRectangleRules;
import app.puzzle.rules.MirrorPrismSquareRules;
import app.puzzle.rules.OctahedronRules;
import app.puzzle.rules.PizzaPentagonRules;
import app.puzzle.rules.PizzaPentagonHoleyRules;
import app.puzzle.rules.PizzaSquareRules;
import app.puzzle.rules.PizzaTriangleRules;
import app.puzzle.rules.PrismPentagonRules;
import app.puzzle.rules.PrismPentagonHoleyRules;
import app.puzzle.rules.PrismRectangleRules;
import app.puzzle.rules.PrismSquareRules;
import app.puzzle.rules.PrismTriangleRules;
import app.puzzle.rules.TetrahedronRules;
import app.puzzle.rules.DragonDodecahedronRules;
import app.puzzle.rules.DragonHexahedronRules;
import app.puzzle.rules.DragonPizzaPentagonRules;
import app.puzzle.rules.DragonPizzaSquareRules;
import rules.DragonPrismPentagonRules;
import rules.DragonPrismRectangleRules;
import rules.DragonPrismSquareRules;
import app.puzzle.rules.UniqueHexahedronDigitRules;
import app.puzzle.rules.UniqueHexahedronImageRules;
import app.puzzle.rules.UniqueHexahedronMovieRules;
import app.puzzle.rules.SpindleRules;
import app.flavour.FlavourConfig;

/**
 * An object that creates a PuzzleEntry object when given a flavour configuration.
 */
abstract public class PuzzleBuilderFactory {
	/**
	 * Create a PuzzleEntry object from a specification of a flavour.
	 * @param config	The specification.
	 * @return A PuzzleEntry object.
	 */
	public static PuzzleEntry createBuilder(
		final FlavourConfig config) {

		// Only the genus is used and the config's variant is ignored, unlike
		// PuzzleInfoFactory.createFromSpec, which forwards both. A null config, or a null genus,
		// throws NullPointerException.
		return PuzzleBuilderFactory.createBuilderByName(config.genus);
	}

	/**
	 * Create a PuzzleEntry object from the identifier of a puzzle.
	 * @param name	The identifier of the puzzle.
	 * @return A PuzzleEntry object.
	 */
	public static PuzzleEntry createBuilderByName(final String name) {
		// Matching is whole-string and case-insensitive, so no two branches overlap and their
		// order only affects how many comparisons run: "tetrahedron" never matches
		// "tetrahedron_holey". Example: "Hexahedron_Sticker" fails the first nine tests, matches
		// the tenth and yields a HexahedronStickerRules. A null name throws NullPointerException
		// on this first test.
		if (name.equalsIgnoreCase("tetrahedron")) {
			// A new instance is built on every call, so two calls with the same key give two
			// distinct objects.
			return new TetrahedronRules();
		} else if (name.equalsIgnoreCase("tetrahedron_holey")) {
			return new HoleyTetrahedronRules();
		} else if (name.equalsIgnoreCase("octahedron")) {
			return new OctahedronRules();
		} else if (name.equalsIgnoreCase("octahedron_holey")) {
			return new HoleyOctahedronRules();
		} else if (name.equalsIgnoreCase("pizza_triangle")) {
			return new PizzaTriangleRules();
		} else if (name.equalsIgnoreCase("prism_triangle")) {
			return new PrismTriangleRules();
		} else if (name.equalsIgnoreCase("dodecahedron")) {
			return new DodecahedronRules();
		} else if (name.equalsIgnoreCase("dodecahedron_holey")) {
			return new DodecahedronHoleyRules();
		} else if (name.equalsIgnoreCase("hexahedron")) {
			return new HexahedronRules();
		} else if (name.equalsIgnoreCase("hexahedron_sticker")) {
			return new HexahedronStickerRules();
		} else if (name.equalsIgnoreCase("hexahedron_holey")) {
			return new HexahedronHoleyRules();
		} else if (name.equalsIgnoreCase("pizza_pentagon")) {
			return new PizzaPentagonRules();
		} else if (name.equalsIgnoreCase("pizza_pentagon_holey")) {
			return new PizzaPentagonHoleyRules();
		} else if (name.equalsIgnoreCase("pizza_square")) {
			return new PizzaSquareRules();
		} else if (name.equalsIgnoreCase("prism_pentagon")) {
			return new PrismPentagonRules();
		} else if (name.equalsIgnoreCase("prism_pentagon_holey")) {
			return new PrismPentagonHoleyRules();
		} else if (name.equalsIgnoreCase("prism_rectangle")) {
			return new PrismRectangleRules();
		} else if (name.equalsIgnoreCase("prism_square")) {
			return new PrismSquareRules();
		} else if (name.equalsIgnoreCase("cuboid_tower")) {
			return new CuboidTowerRules();
		} else if (name.equalsIgnoreCase("cuboid_tower_digit")) {
			return new CuboidTowerDigitRules();
		} else if (name.equalsIgnoreCase("cuboid_tower_image")) {
			return new CuboidTowerImageRules();
		} else if (name.equalsIgnoreCase("cuboid_tower_movie")) {
			return new CuboidTowerMovieRules();
		} else if (name.equalsIgnoreCase("cuboid_stout")) {
			return new CuboidStoutRules();
		} else if (name.equalsIgnoreCase("cuboid_stout_digit")) {
			return new CuboidStoutDigitRules();
		} else if (name.equalsIgnoreCase("cuboid_stout_image")) {
			return new CuboidStoutImageRules();
		} else if (name.equalsIgnoreCase("cuboid_stout_movie")) {
			return new CuboidStoutMovieRules();
		} else if (name.equalsIgnoreCase("cuboid_crazy")) {
			return new CuboidCrazyRules();
		} else if (name.equalsIgnoreCase("cuboid_crazy_digit")) {
			return new CuboidCrazyDigitRules();
		} else if (name.equalsIgnoreCase("cuboid_crazy_image")) {
			return new CuboidCrazyImageRules();
		} else if (name.equalsIgnoreCase("cuboid_crazy_movie")) {
			return new CuboidCrazyMovieRules();
		} else if (name.equalsIgnoreCase("mirror_dodecahedron")) {
			return new MirrorDodecahedronRules();
		} else if (name.equalsIgnoreCase("mirror_hexahedron")) {
			return new MirrorHexahedronRules();
		} else if (name.equalsIgnoreCase("mirror_pizza_pentagon")) {
			return new MirrorPizzaPentagonRules();
		} else if (name.equalsIgnoreCase("mirror_pizza_square")) {
			return new MirrorPizzaSquareRules();
		} else if (name.equalsIgnoreCase("mirror_prism_pentagon")) {
			return new MirrorPrismPentagonRules();
		} else if (name.equalsIgnoreCase("mirror_prism_rectangle")) {
			return new MirrorPrismRectangleRules();
		} else if (name.equalsIgnoreCase("mirror_prism_square")) {
			return new MirrorPrismSquareRules();
		} else if (name.equalsIgnoreCase("dragon_dodecahedron")) {
			return new DragonDodecahedronRules();
		} else if (name.equalsIgnoreCase("dragon_hexahedron")) {
			return new DragonHexahedronRules();
		} else if (name.equalsIgnoreCase("dragon_pizza_pentagon")) {
			return new DragonPizzaPentagonRules();
		} else if (name.equalsIgnoreCase("dragon_pizza_square")) {
			return new DragonPizzaSquareRules();
		} else if (name.equalsIgnoreCase("dragon_prism_pentagon")) {
			return new DragonPrismPentagonRules();
		} else if (name.equalsIgnoreCase("dragon_prism_rectangle")) {
			return new DragonPrismRectangleRules();
		} else if (name.equalsIgnoreCase("dragon_prism_square")) {
			return new DragonPrismSquareRules();
		} else if (name.equalsIgnoreCase("unique_hexahedron_digit")) {
			return new UniqueHexahedronDigitRules();
		} else if (name.equalsIgnoreCase("unique_hexahedron_image")) {
			return new UniqueHexahedronImageRules();
		} else if (name.equalsIgnoreCase("unique_hexahedron_movie")) {
			return new UniqueHexahedronMovieRules();
		} else if (name.equalsIgnoreCase("spindle")) {
			return new SpindleRules();
		} else {
			// Any other key returns null, including the empty string or a name padded with spaces,
			// because equalsIgnoreCase does not trim. A caller that uses the result without
			// checking for null gets a NullPointerException.
			return null;
		}
	}
}
