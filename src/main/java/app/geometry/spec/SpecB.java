package app.geometry.spec;

import render.Canvas;

/**
 * Spec node of the polar-labelled puzzle kinds: the layer shapes and chain builders take their
 * tagged nodes as this type.
 */
public abstract class SpecB extends Canvas {
}
