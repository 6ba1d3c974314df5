/*
 * Couples a Plane with its FaceState bounds. Both objects are created once and owned by the entry,
 * and copyFrom and the copy constructor write values into them rather than replacing the
 * references.
 */
package app.geometry;

public class ConstraintEntry {

    public final Plane   plane;
    public final FaceState bounds;

    public ConstraintEntry() {
        this.plane  = new Plane();
        this.bounds = new FaceState();
        this.reset();
    }

    public void reset() {
        this.plane.reset();
        this.bounds.reset();
    }

    public void copyFrom(ConstraintEntry from) {
        this.plane. copyFrom(from.plane);
        this.bounds.copyFrom(from.bounds);
    }

    public ConstraintEntry(ConstraintEntry from) {
        this.plane  = new Plane();
        this.bounds = new FaceState();
        this.copyFrom(from);
    }
}
