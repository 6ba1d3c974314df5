/*
 * A segment holds a start and an end ConstraintEntry plus its own Plane; all three are created
 * once and later reset in place.
 */
package app.geometry;

public class Segment {
    public final ConstraintEntry start;
    public final ConstraintEntry end;
    public final Plane      plane;

    //----------------------------------------------------------------------------------------------

    public Segment () {
        start = new ConstraintEntry ();
        end   = new ConstraintEntry ();
        plane = new Plane ();
        // reset clears each part in place, so any references already handed out stay valid and see
        // the cleared values.
        reset ();
    }

    //----------------------------------------------------------------------------------------------

    public void reset () {
        start.reset ();
        end  .reset ();
        plane.reset ();
    }
}
