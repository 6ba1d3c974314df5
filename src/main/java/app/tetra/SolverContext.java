package app.tetra;

import render.Canvas;

/**
 * Names of a tetrahedron cell's four faces, of its hidden faces, and of the middle and outer rims
 * a face is drawn with.
 */
public class SolverContext extends Canvas {
    public final String FACE_A = "A";
    public final String FACE_B = "B";
    public final String FACE_C = "C";
    public final String FACE_D = "D";
    public final String HIDDEN = "hidden";
    public final String MIDDLE = "middle";
    public final String OUTER = "outer";
}
