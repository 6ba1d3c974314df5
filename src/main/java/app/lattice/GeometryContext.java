package app.lattice;

import render.Canvas;

/**
 * Names of the eight corner directions of an octahedron's faces (XpYpZp is the face towards
 * +x +y +z) and of its hidden faces.
 */
public class GeometryContext extends Canvas {
    public final String XpYpZp = "XpYpZp";
    public final String XnYpZp = "XnYpZp";
    public final String XnYnZp = "XnYnZp";
    public final String XpYnZp = "XpYnZp";
    public final String XpYpZn = "XpYpZn";
    public final String XnYpZn = "XnYpZn";
    public final String XnYnZn = "XnYnZn";
    public final String XpYnZn = "XpYnZn";
    public final String hidden = "hidden";

    public String getNameXpYpZp() {
        return XpYpZp;
    }

    public String getNameXnYpZp() {
        return XnYpZp;
    }

    public String getNameXnYnZp() {
        return XnYnZp;
    }

    public String getNameXpYnZp() {
        return XpYnZp;
    }

    public String getNameXpYpZn() {
        return XpYpZn;
    }

    public String getNameXnYpZn() {
        return XnYpZn;
    }

    public String getNameXnYnZn() {
        return XnYnZn;
    }

    public String getNameXpYnZn() {
        return XpYnZn;
    }
}
