/*
 * Holds a plane as a normal and an offset. HullTests reads it both as the set where normal·x
 * equals offset and as the half-space where normal·x is at most offset.
 */
package app.geometry;

import java.util.Locale;
import geom.Vec3;

public class Plane {

    public final Vec3   normal;
    public double       offset;

    public Plane() {
        this.normal = new Vec3();
        this.reset();
    }

    public void reset() {
        this.normal.reset();
        this.offset = 0;
    }

    public void copyFrom(Plane from) {
        this.normal.copy(from.normal);
        this.offset = from.offset;
    }

    public String toString() {
        return String.format(
            Locale.US,
            "(%8.5f,%8.5f,%8.5f):%8.5f", normal.x, normal.y, normal.z, offset
        );
    }
}
