package app.pick;

import android.content.res.Resources;

import java.util.ArrayList;

import app.cache.PuzzleApp;
import puzzle.shape.PuzzleType;

/**
 * The colours of one puzzle kind that the player may change: the puzzle's name, and the names of
 * the colours its parts registered, each one an asset of the colour and paint pickers.
 */
public class PaletteSet {
    public final String genus;
    public final String name;
    public final ArrayList<String> assets;

    PaletteSet(String genus, String name, ArrayList<String> assets) {
        this.genus = genus;
        this.name = name;
        this.assets = assets;
    }

    /** The palette of the puzzle kind genus, named by its title. */
    public static PaletteSet forGenus(String genus, Resources resources) {
        PuzzleType puzzle = PuzzleApp.getPuzzle(genus);
        return new PaletteSet(genus, resources.getString(puzzle.nameResId),
                puzzle.getGeometry().getNames());
    }
}
