/*
 * Groups the planes used around one sweep point, a center Plane with top and bottom
 * ConstraintEntries, which are handed to the PathSweeper layouts.
 */
package app.geometry;

public class SweepFrame {
    public final Plane center;

    public final ConstraintEntry top;
    public final ConstraintEntry bottom;
    // The same three objects under the names the triangle mesh builder reads them by.
    public final Plane plane;
    public final ConstraintEntry left;
    public final ConstraintEntry right;

    //----------------------------------------------------------------------------------------------

    public SweepFrame () {
        center = new Plane ();
        top = new ConstraintEntry ();
        bottom = new ConstraintEntry ();
        // These are aliases, not copies. Writing through plane, left or right changes center, top
        // or bottom, and one reset clears both sets of names.
        plane = center;
        left = top;
        right = bottom;
        reset ();
    }

    //----------------------------------------------------------------------------------------------

    public void reset () {
        center.reset ();
        top.reset ();
        bottom.reset ();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public String toString () {
        // The text shows only the three normals, one per line, and leaves out offsets and bounds.
        String result =
          "[TOP] = >" + top.plane.normal.toString () + "\n" +
          "[BOT] = >" + bottom.plane.normal.toString () + "\n" +
          "[CNT] = >" + center.normal.toString () + "\n";

        return result;
    }

}
