/*
 * Static vector arithmetic on Vec3 that writes each result into a caller-supplied out vector, so
 * callers can reuse pooled or existing objects.
 */
package geom;

public abstract class VecMath {
    public static void cross(Vec3 out, Vec3 a, Vec3 b) {
        // Right-handed cross product: X × Y gives Z. out is written one field at a time, so out
        // must not be the same object as a or b.
        out.x = (a.y * b.z) - (a.z * b.y);
        out.y = (a.z * b.x) - (a.x * b.z);
        out.z = (a.x * b.y) - (a.y * b.x);
    }

    public static double dot(Vec3 a, Vec3 b) {
        return (a.x * b.x) + (a.y * b.y) + (a.z * b.z);
    }

    public static double length(Vec3 a) {
        return Math.sqrt((a.x * a.x) + (a.y * a.y) + (a.z * a.z));
    }

    public static void scale(Vec3 out, Vec3 a, double scale) {
        out.x = a.x * scale;
        out.y = a.y * scale;
        out.z = a.z * scale;
    }

    /**
     * Weighted per-axis sum a*sa + b*sb; with sb = -1 it is a difference, as in SegmentUtil.init.
     */
    public static void combine2(Vec3 out, Vec3 a, double sa, Vec3 b, double sb) {
        out.x = (a.x * sa) + (b.x * sb);
        out.y = (a.y * sa) + (b.y * sb);
        out.z = (a.z * sa) + (b.z * sb);
    }

    public static void combine3(Vec3 out, Vec3 a, double sa, Vec3 b, double sb, Vec3 c, double sc) {
        out.x = (a.x * sa) + (b.x * sb) + (c.x * sc);
        out.y = (a.y * sa) + (b.y * sb) + (c.y * sc);
        out.z = (a.z * sa) + (b.z * sb) + (c.z * sc);
    }

    /**
     * Like Vec3.isNear but strict: a difference exactly equal to epsilon fails here.
     */
    public static boolean isWithin(Vec3 a, Vec3 b, double epsilon) {
        if (Math.abs(a.x - b.x) >= epsilon) {
            return false;
        }
        if (Math.abs(a.y - b.y) >= epsilon) {
            return false;
        }
        return !(Math.abs(a.z - b.z) >= epsilon);
    }

    // Returns false and zeroes the vector when it is too short to normalize.
    public static boolean normalize(Vec3 vec) {
        double d = length(vec);
        // Lengths below 1e-10 are treated as zero, so the division never runs on a vanishing
        // length.
        if (d < 1e-10) {
            vec.reset();
            return false;
        }
        vec.x /= d;
        vec.y /= d;
        vec.z /= d;
        return true;
    }
}
