/*
 * Pairs a polygon with its FaceState flags, and reset clears both, returning the object to its
 * constructed state.
 */
package app.geometry;

public class SegmentState {

    public final Polygon   polygon;
    public final FaceState flags;

    public SegmentState() {
        this.polygon = new Polygon();
        this.flags   = new FaceState();
        this.reset();
    }

    public void reset() {
        this.polygon.reset();
        this.flags.reset();
    }
}
