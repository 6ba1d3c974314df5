package render;

/**
 * The face names of a puzzle kind that its layouts draw on. Subclasses (a puzzle's labels or
 * levels) hold the names; the layout routines take them as the canvas they draw the faces of.
 */
public abstract class Canvas {
}
