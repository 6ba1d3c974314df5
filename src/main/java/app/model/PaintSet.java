package app.model;

import java.util.HashMap;

/**
 * The paints a puzzle offers, listed by paint series code.
 */
public class PaintSet {
    public final HashMap paintsBySeries = new HashMap();
}
