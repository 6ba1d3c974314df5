package app.geometry.spec;

import render.Canvas;

/**
 * Names of the six faces of a Cartesian puzzle: Xp/Xn, Yp/Yn, Zp/Zn for the faces facing +x, -x
 * and so on. Chain builders read the same names as posX/negX, posY/negY and posZ/negZ.
 */
public abstract class LabeledBase extends Canvas {
    public final String Xp = "Xp";
    public final String Xn = "Xn";
    public final String Yp = "Yp";
    public final String Yn = "Yn";
    public final String Zp = "Zp";
    public final String Zn = "Zn";
    public final String posX = Xp;
    public final String negX = Xn;
    public final String posY = Yp;
    public final String negY = Yn;
    public final String posZ = Zp;
    public final String negZ = Zn;
}
