package app.geometry;

/**
 * A center plane bounded by top and bottom constraints. reset clears all three in place.
 */
public class SweepFrame {
    public final Plane center;

    public final ConstraintEntry top;
    public final ConstraintEntry bottom;

    //----------------------------------------------------------------------------------------------

    public SweepFrame () {
        center = new Plane ();
        top = new ConstraintEntry ();
        bottom = new ConstraintEntry ();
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
        // Prints the normals only, one per line, and leaves out the offsets.
        String result =
          "[TOP] = >" + top.plane.normal.toString () + "\n" +
          "[BOT] = >" + bottom.plane.normal.toString () + "\n" +
          "[CNT] = >" + center.normal.toString () + "\n";

        return result;
    }

}
