package render;

import geom.Color;
import java.util.HashMap;

/**
 * The texts a session shows over the puzzle (its move counter and clock), each under a slot name
 * with its colour, for a renderer to draw (the renderer stand-in draws no texts).
 */
public class Painter {
    private final HashMap texts = new HashMap();
    private final HashMap colors = new HashMap();

    public synchronized void setText(String slot, String text, Color color) {
        this.texts.put(slot, text);
        this.colors.put(slot, color);
    }
}
