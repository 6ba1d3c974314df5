package app.galbetra;

import render.Canvas;

/**
 * Names of the handles of a cube turned about its axes: one per axis direction, the tag of the
 * hidden faces and the tag of the up direction (kept apart from the slice labels "00", "01", ...).
 */
public class Controls extends Canvas {
    public final String axisXp = "Xp";
    public final String axisXn = "Xn";
    public final String axisYp = "Yp";
    public final String axisYn = "Yn";
    public final String axisZp = "Zp";
    public final String axisZn = "Zn";
    public final String hiddenTag = "hidden";
    public final String upTag = "up";
}
