package render;

import optim.io.ColorPaintData;

/**
 * The colours and paints a session draws with, taken from the puzzle's saved colour data.
 */
public class RenderOptions {
    public final ColorPaintData paints;

    public RenderOptions(ColorPaintData paints) {
        this.paints = paints;
    }
}
