/*
 * Abstract holder of a profile's settings values and of its list of PointLoops. ChainUtils reads
 * that list loop by loop, through the first segment of each loop.
 */
package app.geometry;

import java.util.ArrayList;
import app.geometry2.RenderSettings;

public abstract class ProfileBase {
    protected final String label;
    protected final int    count;
    protected final double tolerance;

    public final ArrayList<PointLoop> points;

    //----------------------------------------------------------------------------------------------

    public ProfileBase (RenderSettings settings) {
        // The name, level and maxZoom are copied once into final fields, so reassigning them on
        // the settings afterwards does not reach this object.
        label = settings.name;
        count = settings.level;
        tolerance = settings.maxZoom;
        points = new ArrayList<> ();
        reset ();
    }

    //----------------------------------------------------------------------------------------------

    public void reset () {
        // The list is cleared in place, because the final reference is shared with whatever code
        // reads points.
        points.clear ();
    }
    //----------------------------------------------------------------------------------------------
}
