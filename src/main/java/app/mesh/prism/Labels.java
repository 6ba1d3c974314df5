/*
 * Holds the five label strings for the Zp and Zn axes and the three Xy sides, which the other
 * classes read and LayerBuilder matches ignoring case.
 */
package app.mesh.prism;

import render.Canvas;

public class Labels extends Canvas
{
    public final String labelZp;
    public final String labelZn;

    public final String labelXy000;
    public final String labelXy120;
    public final String labelXy240;

    public Labels()
    {
        labelZp = "Zp";
        labelZn = "Zn";
        labelXy000 = "Xy000";
        labelXy120 = "Xy120";
        labelXy240 = "Xy240";
    }
}
