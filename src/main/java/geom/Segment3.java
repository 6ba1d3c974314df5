/*
 * Describes a segment as a start point, a unit direction and a length, filled in by
 * SegmentUtil.init.
 */
package geom;

public class Segment3 {
    public final Vec3 start;
    public final Vec3 direction;
    public double length;

    public Segment3() {
        this.start = new Vec3();
        this.direction = new Vec3();
        this.reset();
    }

    public void reset() {
        this.start.reset();
        this.direction.reset();
        // After reset the length is -1, so raycastHit's test distance < length fails and a reset
        // segment reports no hit.
        this.length = -1.0;
    }

    @Override
    public String toString() {
        return this.start.toString() + " -> " + this.direction.toString() + " (" + this.length + ")";
    }
}
