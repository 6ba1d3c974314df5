/*
 * A mutable 3D double vector used as both point and direction; VecMath and the other utilities
 * write results into it in place instead of returning new objects.
 */
package geom;

import java.util.Locale;

public class Vec3 {
    public double x;
    public double y;
    public double z;

    public Vec3() {
        this.reset();
    }

    public Vec3(double xx, double yy, double zz) {
        this.set(xx, yy, zz);
    }

    public Vec3(Vec3 o) {
        this.copy(o);
    }

    public void copy(Vec3 o) {
        this.x = o.x;
        this.y = o.y;
        this.z = o.z;
    }

    public void reset() {
        this.x = 0.0;
        this.y = 0.0;
        this.z = 0.0;
    }

    public void set(double xx, double yy, double zz) {
        this.x = xx;
        this.y = yy;
        this.z = zz;
    }

    /**
     * The check is per axis, not Euclidean: each coordinate may differ by up to epsilon inclusive.
     * So (0,0,0) and (e,e,e) count as near even though they are e·√3 apart.
     */
    public static boolean isNear(Vec3 a, Vec3 b, double epsilon) {
        if (Math.abs(a.x - b.x) > epsilon) {
            return false;
        }
        if (Math.abs(a.y - b.y) > epsilon) {
            return false;
        }
        return !(Math.abs(a.z - b.z) > epsilon);
    }

    @Override
    public String toString() {
        // Each coordinate prints with five decimals in an 8-character field.
        return String.format(Locale.US, "(%8.5f,%8.5f,%8.5f)", this.x, this.y, this.z);
    }
}
