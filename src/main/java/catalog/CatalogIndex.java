/*
 * Lists the puzzle keys the app offers and makes the session parts for a key: render options from
 * the view's config, a new painter, and a controller chosen by the key. The key array is private
 * and handed out only as a fresh copy, which also serves as the list of paint codes, so each kind
 * keeps its own colours. createController lowercases settings.name and maps it to a controller
 * class, passing a flag or box dimensions where several keys share one class. Each of the
 * forty-eight listed keys has its own case in that switch; any other name falls through to the
 * assert.
 */
package catalog;

import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SessionController;
import app.geometry2.SessionView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import render.Painter;
import render.RenderOptions;
import voxel.layout.Dimensions;

/**
 * The catalogue: the puzzle keys the app offers (each one PuzzleFactory recognises), and the
 * session parts made for a key.
 */
public abstract class CatalogIndex {
    /**
     * The kinds the board offers (see puzzle.shape.PuzzleRegistrar), then the other kinds whose
     * family has a controller.
     */
    private static final String[] NAMES = {
        "hexahedron_sticker",
        "dodecahedron",
        "spindle",
        "dragon_hexahedron",
        "hexahedron",
        "tetrahedron",
        "tetrahedron_holey",
        "octahedron",
        "octahedron_holey",
        "pizza_triangle",
        "prism_triangle",
        "prism_rectangle",
        "prism_square",
        "pizza_square",
        "mirror_hexahedron",
        "mirror_dodecahedron",
        "mirror_pizza_pentagon",
        "mirror_pizza_square",
        "mirror_prism_pentagon",
        "mirror_prism_rectangle",
        "mirror_prism_square",
        "dragon_dodecahedron",
        "dragon_pizza_square",
        "dragon_prism_rectangle",
        "dragon_prism_square",
        "unique_hexahedron_image",
        "unique_hexahedron_movie",
        "pizza_pentagon",
        "prism_pentagon",
        "dragon_pizza_pentagon",
        "dragon_prism_pentagon",
        "hexahedron_holey",
        "dodecahedron_holey",
        "unique_hexahedron_digit",
        "cuboid_crazy",
        "cuboid_stout",
        "cuboid_tower",
        "cuboid_crazy_digit",
        "cuboid_stout_digit",
        "cuboid_tower_digit",
        "cuboid_crazy_image",
        "cuboid_stout_image",
        "cuboid_tower_image",
        "cuboid_crazy_movie",
        "cuboid_stout_movie",
        "cuboid_tower_movie",
        "pizza_pentagon_holey",
        "prism_pentagon_holey",
    };

    /**
     * Returns a new ArrayList copied from NAMES on every call, in the order of NAMES, so a caller
     * can sort or remove entries without changing the catalogue or what the next caller receives.
     */
    public static ArrayList<String> getNames() {
        return new ArrayList<>(Arrays.asList(NAMES));
    }

    /** Every kind of the catalogue keeps its own colours and paints. */
    public static ArrayList<String> getPaintCodes() {
        // The same keys in the same order, and again a fresh copy, so paint codes and puzzle keys
        // match one to one by position.
        return getNames();
    }

    public static RenderOptions createRenderOptions(SessionView view) {
        // Only the view's config is read, and a new options object is built on each call, so two
        // sessions never hold the same instance from here.
        return new RenderOptions(view.getConfig());
    }

    public static Painter createPainter(SessionView view) {
        // The view is not read; each call returns a new Painter made with its no-argument
        // constructor.
        return new Painter();
    }

    /**
     * The controller of the family of settings.name, bound to a new session of that puzzle. A key
     * whose family has no controller fails.
     */
    public static SessionController createController(
            GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView data) {
        switch (settings.name.toLowerCase(Locale.US)) {
            case "hexahedron":
                // The last argument is false here and true for hexahedron_holey below;
                // dodecahedron, tetrahedron, octahedron, pizza_pentagon and prism_pentagon follow
                // the same pairing, so one class serves both the plain and the holey key.
                return new HexahedronController(status, settings, callbacks, data, false);
            case "dragon_hexahedron":
                return new DragonHexahedronController(status, settings, callbacks, data);
            case "dodecahedron":
                return new DodecahedronController(status, settings, callbacks, data, false);
            case "prism_rectangle":
                return new PrismRectangleController(status, settings, callbacks, data);
            case "prism_square":
                return new PrismSquareController(status, settings, callbacks, data);
            case "pizza_square":
                return new PizzaSquareController(status, settings, callbacks, data);
            case "mirror_hexahedron":
                return new MirrorHexahedronController(status, settings, callbacks, data);
            case "mirror_dodecahedron":
                return new MirrorDodecahedronController(status, settings, callbacks, data);
            case "mirror_pizza_pentagon":
                return new MirrorPizzaPentagonController(status, settings, callbacks, data);
            case "mirror_pizza_square":
                return new MirrorPizzaSquareController(status, settings, callbacks, data);
            case "mirror_prism_pentagon":
                return new MirrorPrismPentagonController(status, settings, callbacks, data);
            case "mirror_prism_rectangle":
                return new MirrorPrismRectangleController(status, settings, callbacks, data);
            case "mirror_prism_square":
                return new MirrorPrismSquareController(status, settings, callbacks, data);
            case "dragon_dodecahedron":
                return new DragonDodecahedronController(status, settings, callbacks, data);
            case "dragon_pizza_square":
                return new DragonPizzaSquareController(status, settings, callbacks, data);
            case "dragon_prism_rectangle":
                return new DragonPrismRectangleController(status, settings, callbacks, data);
            case "dragon_prism_square":
                return new DragonPrismSquareController(status, settings, callbacks, data);
            // Image and movie share one controller built with false; unique_hexahedron_digit,
            // further down, builds the same class with true.
            case "unique_hexahedron_image":
            case "unique_hexahedron_movie":
                return new UniqueHexahedronController(status, settings, callbacks, data, false);
            case "spindle":
                return new SpindleController(status, settings, callbacks, data);
            case "tetrahedron":
                return new TetrahedronController(status, settings, callbacks, data, false);
            case "tetrahedron_holey":
                return new TetrahedronController(status, settings, callbacks, data, true);
            case "octahedron":
                return new OctahedronController(status, settings, callbacks, data, false);
            case "octahedron_holey":
                return new OctahedronController(status, settings, callbacks, data, true);
            case "pizza_triangle":
                return new PizzaController(status, settings, callbacks, data);
            case "prism_triangle":
                return new PrismController(status, settings, callbacks, data);
            case "pizza_pentagon":
                return new PizzaPentagonController(status, settings, callbacks, data, false);
            case "prism_pentagon":
                return new PrismPentagonController(status, settings, callbacks, data, false);
            case "dragon_pizza_pentagon":
                return new DragonPizzaPentagonController(status, settings, callbacks, data);
            case "dragon_prism_pentagon":
                return new DragonPrismPentagonController(status, settings, callbacks, data);
            case "hexahedron_holey":
                return new HexahedronController(status, settings, callbacks, data, true);
            case "dodecahedron_holey":
                return new DodecahedronController(status, settings, callbacks, data, true);
            case "unique_hexahedron_digit":
                return new UniqueHexahedronController(status, settings, callbacks, data, true);
            case "hexahedron_sticker":
                return new HexahedronStickerController(status, settings, callbacks, data);
            // All four keys of a shape build the same CuboidController, and only the Dimensions
            // amounts tell crazy, stout and tower apart. The suffix stays in settings.name, where
            // CuboidController reads it to choose the digit, image-and-movie or plain grid kind.
            case "cuboid_crazy":
            case "cuboid_crazy_digit":
            case "cuboid_crazy_image":
            case "cuboid_crazy_movie":
                // Crazy passes amounts -2, 0 and 2, all three different; stout below passes 0, 0
                // and -2, and tower passes 0, 0 and 2, so those two differ only in the sign of the
                // third amount.
                return new CuboidController(status, settings, callbacks, data, new Dimensions(-2, 0, 2));
            case "cuboid_stout":
            case "cuboid_stout_digit":
            case "cuboid_stout_image":
            case "cuboid_stout_movie":
                return new CuboidController(status, settings, callbacks, data, new Dimensions(0, 0, -2));
            case "cuboid_tower":
            case "cuboid_tower_digit":
            case "cuboid_tower_image":
            case "cuboid_tower_movie":
                return new CuboidController(status, settings, callbacks, data, new Dimensions(0, 0, 2));
            case "pizza_pentagon_holey":
                return new PizzaPentagonController(status, settings, callbacks, data, true);
            case "prism_pentagon_holey":
                return new PrismPentagonController(status, settings, callbacks, data, true);
            default:
                // A name outside the catalogue lands here; the null after the assert is what the
                // caller receives if that call returns.
                debug.Assert.fail();
                return null;
        }
    }
}
