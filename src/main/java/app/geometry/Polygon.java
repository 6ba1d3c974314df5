/*
 * A point list with an associated centroid vector, which ClusterBuilder fills with a plane normal.
 * copyFrom builds a new Vec3 from each source point, so the copy never holds the source's point
 * objects, and the copy constructor starts from fresh, empty fields before copying.
 */
package app.geometry;

import java.util.ArrayList;
import geom.Vec3;

public class Polygon {

    public final Vec3         centroid;
    public final ArrayList<Vec3> points;

    public Polygon() {
        this.centroid = new Vec3();
        this.points   = new ArrayList<Vec3>();
        this.reset();
    }

    public void reset() {
        this.centroid.reset();
        this.points.clear();
    }

    public void copyFrom(Polygon from) {
        this.centroid.copy(from.centroid);

        int k = from.points.size();
        this.points.clear();
        this.points.ensureCapacity(k);

        for (int i = 0; i < k; ++i) {
            this.points.add(new Vec3(from.points.get(i)));
        }
    }

    public Polygon(Polygon from) {
        this.centroid = new Vec3();
        this.points   = new ArrayList<Vec3>();
        this.copyFrom(from);
    }
}
