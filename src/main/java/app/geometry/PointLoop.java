/*
 * An ordered list of Segments that is reused; the constructor calls reset, so a new loop starts
 * out empty.
 */
package app.geometry;

import java.util.ArrayList;

public class PointLoop {
    /**
     * The reference is final, and reset clears this same list rather than replacing it.
     */
    public final ArrayList<Segment> items;

    //----------------------------------------------------------------------------------------------

    public PointLoop () {
        items = new ArrayList<> ();
        reset ();
    }

    //----------------------------------------------------------------------------------------------

    public void reset () {
        items.clear ();
    }
}
