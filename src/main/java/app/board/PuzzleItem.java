package app.board;

import app.flavour.FlavourConfig;

/**
 * One puzzle of a gallery group: a genus at one variant, with its texts and icons. enabled is true
 * while the puzzle is a favourite.
 */
public class PuzzleItem extends FlavourConfig {

    /** The puzzle's name. */
    public final String typeText;
    /** The puzzle's size, such as "3×3×3". */
    public final String sizeText;
    /** Icon resources of the solved and the scrambled puzzle. */
    public final int perfectIcon, clutterIcon;
    public boolean enabled;

    public PuzzleItem(String genus, int variant, String typeText, String sizeText,
                      int perfectIcon, int clutterIcon) {
        super(genus, variant);
        this.typeText = typeText;
        this.sizeText = sizeText;
        this.perfectIcon = perfectIcon;
        this.clutterIcon = clutterIcon;
    }
}
