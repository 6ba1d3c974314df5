/*
 * A candidate corner point together with the indices of the planes that produced it. Indices are
 * appended for each solving pair or triple, so the same index may appear several times, and reset
 * empties both.
 */
package app.geometry;

import java.util.Locale;
import pool.IndexStack;
import geom.Vec3;

public class PointRecord {

    public final Vec3          position;
    public final IndexStack indices;

    public PointRecord() {
        this.position = new Vec3();
        this.indices  = new IndexStack(16);
        this.reset();
    }

    public void reset() {
        this.position.reset();
        this.indices.clear();
    }

    public String toString() {
        return String.format(
            Locale.US,
            "(%8.5f,%8.5f,%8.5f)", position.x, position.y, position.z
        ) + ":" + indices;
    }
}
