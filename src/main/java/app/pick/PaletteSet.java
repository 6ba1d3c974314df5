package app.pick;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Locale;

import app.cache.PuzzleApp;
import app.geometry.spec.KindedEntry;
import app.geometry.spec.KindedItem;
import app.geometry.spec.KindedNode;
import app.geometry.spec.LabeledEntry;
import app.geometry.spec.LabeledItem;
import app.geometry.spec.LeafNode;
import app.geometry.spec.TaggedEntry;
import app.geometry.spec.TaggedItem;
import app.geometry.spec.TaggedNode;
import app.lattice.GeometryContext;
import app.mesh.prism.Labels;
import app.tetra.SolverContext;
import palette.ActivePalette;
import palette.ActivePaletteAlt;
import palette.ActivePaletteSecond;
import palette.ActiveSideAltPalette;
import palette.ActiveSidePalette;
import palette.ActiveSideSecondPalette;
import palette.BasicSideAltPalette;
import palette.CornerPalette;
import palette.PentaPalette;
import palette.PolusPalette;
import palette.QuadPalette;
import palette.TriAxisAltPalette;
import palette.TriAxisPalette;
import puzzle.geometry.LevelData;
import theme.ColorPalette;

/**
 * The colours of one puzzle kind that the player may change: the puzzle's name, and for each
 * colour its key (an asset of the colour picker, the name the kind's colour set registers it
 * under) and its shown name.
 */
public class PaletteSet {
    public final String genus;
    public final String name;
    public final ArrayList<String> assets = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();

    PaletteSet(String genus, String name) {
        this.genus = genus;
        this.name = name;
    }

    /**
     * The palette of the puzzle kind genus, named by its title; a kind without a palette has no
     * colours to change.
     */
    public static PaletteSet forGenus(String genus, Resources resources) {
        PaletteSet set = new PaletteSet(genus, resources.getString(PuzzleApp.getPuzzle(genus).nameResId));
        ColorPalette palette = paletteOf(genus);
        if (palette != null) {
            for (ColorPalette.Entry entry : palette.entries) {
                String label = resources.getString(entry.colorName);
                if (entry.roleName != -1) {
                    label += " (" + resources.getString(entry.roleName) + ")";
                }
                set.assets.add(entry.key);
                set.labels.add(label);
            }
        }
        return set;
    }

    /**
     * The palette made for the spec that the colour set of the kind's family takes (the family
     * controllers of the catalogue build the same spec and colour set), or null.
     */
    static ColorPalette paletteOf(String genus) {
        switch (genus.toLowerCase(Locale.US)) {
            case "hexahedron":
            case "hexahedron_holey":
            case "hexahedron_sticker":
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
                return new BasicSideAltPalette(new LeafNode());
            case "dodecahedron":
            case "dodecahedron_holey":
                return new PolusPalette(new TaggedNode());
            case "dragon_hexahedron":
            case "dragon_pizza_square":
            case "dragon_prism_rectangle":
            case "dragon_prism_square":
                return new ActivePalette(new LabeledItem());
            case "dragon_dodecahedron":
                return new ActivePaletteAlt(new TaggedItem());
            case "mirror_hexahedron":
            case "mirror_pizza_square":
            case "mirror_prism_rectangle":
            case "mirror_prism_square":
                return new ActiveSidePalette(new LabeledEntry());
            case "mirror_dodecahedron":
                return new ActiveSideAltPalette(new TaggedEntry());
            case "pizza_pentagon":
            case "pizza_pentagon_holey":
            case "prism_pentagon":
            case "prism_pentagon_holey":
                return new PentaPalette(new KindedNode());
            case "dragon_pizza_pentagon":
            case "dragon_prism_pentagon":
                return new ActivePaletteSecond(new KindedItem());
            case "mirror_pizza_pentagon":
            case "mirror_prism_pentagon":
                return new ActiveSideSecondPalette(new KindedEntry());
            case "tetrahedron":
            case "tetrahedron_holey":
                return new QuadPalette(new SolverContext());
            case "octahedron":
            case "octahedron_holey":
                return new CornerPalette(new GeometryContext());
            case "pizza_triangle":
                return new TriAxisPalette(new LevelData());
            case "prism_triangle":
                return new TriAxisAltPalette(new Labels());
            default:
                return null;
        }
    }
}
