package app.pick;

import android.content.res.Resources;

import java.util.ArrayList;

import app.cache.PuzzleApp;
import app.geometry2.PuzzleData;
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
import puzzle.geometry.SymmetryLevelSet;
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
        ColorPalette palette = paletteOf(PuzzleApp.getPuzzle(genus).getGeometry());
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
     * The palette made for the spec that the kind's colour set takes (its puzzle type holds the
     * colour set its family's controller builds, see types.CatalogType), or null.
     */
    static ColorPalette paletteOf(PuzzleData colors) {
        if (colors instanceof CartesianSimpleLabels) return new BasicSideAltPalette(new LeafNode());
        if (colors instanceof PolarSimpleLabels) return new PolusPalette(new TaggedNode());
        if (colors instanceof RingSimpleLabels) return new PentaPalette(new KindedNode());
        if (colors instanceof RingLabels) return new ActivePaletteSecond(new KindedItem());
        if (colors instanceof CartesianLabels) return new ActivePalette(new LabeledItem());
        if (colors instanceof PolarFullLabels) return new ActivePaletteAlt(new TaggedItem());
        if (colors instanceof CartesianRawLabels) return new ActiveSidePalette(new LabeledEntry());
        if (colors instanceof PolarRawLabels) return new ActiveSideAltPalette(new TaggedEntry());
        if (colors instanceof RingRawLabels) return new ActiveSideSecondPalette(new KindedEntry());
        if (colors instanceof app.tetra.MaterialSet) return new QuadPalette(new SolverContext());
        if (colors instanceof app.lattice.MaterialSet) return new CornerPalette(new GeometryContext());
        if (colors instanceof SymmetryLevelSet) return new TriAxisPalette(new LevelData());
        if (colors instanceof LabelRegistry) return new TriAxisAltPalette(new Labels());
        return null;
    }
}
