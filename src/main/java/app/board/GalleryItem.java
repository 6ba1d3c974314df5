package app.board;

import java.util.ArrayList;

import app.flavour.FlavourConfig;

/**
 * One gallery group: a genus of the catalogue (with no variant chosen) and its puzzles, one per
 * variant.
 */
public class GalleryItem extends FlavourConfig {

    /** The genus' name, shown on the group header. */
    public final String label;
    public final int perfectIcon, clutterIcon;
    private final ArrayList<PuzzleItem> items = new ArrayList<>();

    public GalleryItem(String genus, String label, int perfectIcon, int clutterIcon) {
        super(genus, -1);
        this.label = label;
        this.perfectIcon = perfectIcon;
        this.clutterIcon = clutterIcon;
    }

    public ArrayList<PuzzleItem> getItems() {
        return items;
    }
}
