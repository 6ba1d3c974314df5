package app.geometry.spec;

import render.Canvas;

/**
 * Names of the two pole faces of a ring-labelled puzzle: Zp on top, Zn below; posZ and negZ are
 * the same names as the chain builders read them.
 */
public abstract class KindedBase extends Canvas {
    public final String Zp = "Zp";
    public final String Zn = "Zn";
    public final String posZ = Zp;
    public final String negZ = Zn;
}
