/*
 * Sets up each catalogue puzzle kind from its identifier alone, so the subclasses only pass their
 * identifier up. The constructor lowercases the key, picks a texture atlas by its suffix and hands
 * the base type a settings object, a colour set and a vertex holding the atlas name. The colour
 * set comes from a switch over exact lowercased keys, grouped by family, which falls back to a
 * plain puzzle data object.
 */
package types;

import app.geometry.spec.KindedEntry;
import app.geometry.spec.KindedItem;
import app.geometry.spec.KindedNode;
import app.geometry.spec.LabeledEntry;
import app.geometry.spec.LabeledItem;
import app.geometry.spec.LeafNode;
import app.geometry.spec.TaggedEntry;
import app.geometry.spec.TaggedItem;
import app.geometry.spec.TaggedNode;
import app.geometry2.PuzzleData;
import app.lattice.GeometryContext;
import app.mesh.prism.LabelRegistry;
import app.mesh.prism.Labels;
import app.tetra.SolverContext;
import axislabels.CartesianLabels;
import axislabels.CartesianRawLabels;
import axislabels.CartesianSimpleLabels;
import axislabels.PolarFullLabels;
import axislabels.PolarRawLabels;
import axislabels.PolarSimpleLabels;
import axislabels.RingLabels;
import axislabels.RingRawLabels;
import axislabels.RingSimpleLabels;
import model.PuzzleSettings;
import model.Vertex;
import puzzle.geometry.LevelData;
import puzzle.geometry.SymmetryLevelSet;
import puzzle.shape.PuzzleType;
import spec.StickerSpec;

/**
 * A puzzle type of the catalogue, configured on creation with its key, a colour set for the
 * player's colours and its texture map (picked by the key: digit kinds use the alphabet atlas,
 * image and movie kinds the painting atlas).
 */
public abstract class CatalogType extends PuzzleType {
    protected CatalogType(String puzzleId) {
        super(puzzleId);
        String key = puzzleId.toLowerCase(java.util.Locale.US);
        // Stays null for keys with neither suffix, such as "hexahedron", so those kinds get a
        // vertex with no atlas name.
        String atlas = null;
        // Suffixes are checked on the lowercased key: "Cuboid_Crazy_Digit" becomes
        // "cuboid_crazy_digit" and takes the alphabet atlas, while "cuboid_crazy_movie" takes the
        // painting atlas.
        if (key.endsWith("_digit")) {
            atlas = "atlas_alphabet.png";
        } else if (key.endsWith("_image") || key.endsWith("_movie")) {
            atlas = "atlas_painting.png";
        }
        // The settings keep the identifier as given; only the colour lookup uses the lowercased
        // key.
        configure(new PuzzleSettings(puzzleId), colorsOf(key), new Vertex(atlas));
    }

    /**
     * The colour set of the key's family, made as its controller makes it, so the kind knows its
     * default colours (the palette and the colour picker show them); a plain one for the others.
     */
    private static PuzzleData colorsOf(String key) {
        // A String switch compares with equals, so only a whole key matches. For example,
        // "cuboid_stout_image" lands in the first group.
        switch (key) {
            case "hexahedron":
            case "hexahedron_holey":
            case "cuboid_crazy":
            case "cuboid_crazy_digit":
            case "cuboid_crazy_image":
            case "cuboid_crazy_movie":
            case "cuboid_stout":
            case "cuboid_stout_digit":
            case "cuboid_stout_image":
            case "cuboid_stout_movie":
            case "cuboid_tower":
            case "cuboid_tower_digit":
            case "cuboid_tower_image":
            case "cuboid_tower_movie":
            case "pizza_square":
            case "prism_rectangle":
            case "prism_square":
                return new CartesianSimpleLabels(new LeafNode());
            // Belongs to the same Cartesian family as "hexahedron" but builds on a sticker spec
            // instead of a leaf node.
            case "hexahedron_sticker":
                return new CartesianSimpleLabels(new StickerSpec());
            case "dodecahedron":
            case "dodecahedron_holey":
                return new PolarSimpleLabels(new TaggedNode());
            case "pizza_pentagon":
            case "pizza_pentagon_holey":
            case "prism_pentagon":
            case "prism_pentagon_holey":
                return new RingSimpleLabels(new KindedNode());
            // The dragon and mirror variants of each shape keep that shape's Ring, Cartesian or
            // Polar label family, each with its own node type.
            case "dragon_pizza_pentagon":
            case "dragon_prism_pentagon":
                return new RingLabels(new KindedItem());
            case "dragon_hexahedron":
            case "dragon_pizza_square":
            case "dragon_prism_rectangle":
            case "dragon_prism_square":
                return new CartesianLabels(new LabeledItem());
            case "dragon_dodecahedron":
                return new PolarFullLabels(new TaggedItem());
            case "mirror_hexahedron":
            case "mirror_pizza_square":
            case "mirror_prism_rectangle":
            case "mirror_prism_square":
                return new CartesianRawLabels(new LabeledEntry());
            case "mirror_dodecahedron":
                return new PolarRawLabels(new TaggedEntry());
            case "mirror_pizza_pentagon":
            case "mirror_prism_pentagon":
                return new RingRawLabels(new KindedEntry());
            case "tetrahedron":
            case "tetrahedron_holey":
                // The full package name is needed because two MaterialSet classes exist, one for
                // the tetrahedron and one for the octahedron.
                return new app.tetra.MaterialSet(new SolverContext());
            case "octahedron":
            case "octahedron_holey":
                return new app.lattice.MaterialSet(new GeometryContext());
            case "pizza_triangle":
                return new SymmetryLevelSet(new LevelData());
            case "prism_triangle":
                return new LabelRegistry(new Labels());
            // Any key not listed here gets a plain PuzzleData.
            default:
                return new PuzzleData();
        }
    }
}
