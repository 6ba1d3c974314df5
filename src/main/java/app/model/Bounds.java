package app.model;

import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;

/**
 * The area of a sticker that takes touches, in the sticker's own frame: a plane through origin
 * with normal axis, and a convex outline given by rim. Each rim entry is the foot point of an edge
 * line inverted (foot / |foot|^2), so a point p of the plane lies inside exactly when
 * p · rim[i] &lt;= 1 for every edge. minDist and maxDist are the quick tests: nearer than minDist
 * is always inside, farther than maxDist always outside.
 */
public class Bounds {
    public final Vec3 axis = new Vec3();
    public final Vec3 origin = new Vec3();
    public final ArrayList<Vec3> rim = new ArrayList<>();
    public double minDist;
    public double maxDist;

    public Bounds() {
        reset();
    }

    /** Empties the outline: the plane is z = 0 and no point lies inside. */
    public void reset() {
        axis.set(0.0, 0.0, 1.0);
        origin.set(0.0, 0.0, 0.0);
        rim.clear();
        minDist = Double.NEGATIVE_INFINITY;
        maxDist = Double.NEGATIVE_INFINITY;
    }

    /** A disc of the given radius in the plane z = 0. */
    public void setSize(double size) {
        reset();
        minDist = size;
        maxDist = size;
    }

    /**
     * Whether the point, given in the sticker's frame and lying in its plane, is inside the outline.
     */
    public boolean contains(Vec3 point) {
        double dx = point.x - origin.x, dy = point.y - origin.y, dz = point.z - origin.z;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (dist <= minDist) return true;
        if (dist > maxDist) return false;
        for (int i = 0; i < rim.size(); i++) {
            Vec3 r = rim.get(i);
            if (dx * r.x + dy * r.y + dz * r.z > 1.0) return false;
        }
        return true;
    }
}
