package puzzle.geometry;

import render.Canvas;

/**
 * Names of the five axes of a triangular prism: the two poles Zp and Zn and the three side
 * directions at 0, 120 and 240 degrees.
 */
public class LevelData extends Canvas {
    public final String Zp = "Zp";
    public final String Zn = "Zn";
    public final String Xy000 = "Xy000";
    public final String Xy120 = "Xy120";
    public final String Xy240 = "Xy240";
}
