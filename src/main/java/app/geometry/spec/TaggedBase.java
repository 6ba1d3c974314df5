package app.geometry.spec;

import render.Canvas;

/**
 * Face names of a polar-labelled puzzle; hiddenSurfaces names the surfaces drawn hidden.
 */
public abstract class TaggedBase extends Canvas {
    public final String hiddenSurfaces = "hidden";
}
