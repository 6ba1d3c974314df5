package display;

import geom.Color;
import render.Painter;

/**
 * The move counter over the puzzle. Reset hides it until the first update.
 */
public class PrimaryDisplay {
    public static final String SLOT = "moves";

    private final Painter painter;

    public PrimaryDisplay(Painter painter) {
        this.painter = painter;
    }

    public void update(int count, Color color) {
        this.painter.setText(SLOT, Integer.toString(count), color);
    }

    public void reset() {
        this.painter.setText(SLOT, "", null);
    }
}
