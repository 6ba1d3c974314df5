/*
 * Measures Point2 vectors and normalizes them in place.
 */
package geom;

public abstract class Vector2Math {

    public static double length(Point2 v) {
        return Math.sqrt(v.x * v.x + v.y * v.y);
    }

    public static void normalize(Point2 v) {
        final double l = length(v);
        // Near-zero lengths reset v instead of dividing by almost zero.
        if (l < 1.0E-10) {
            v.reset();
            return;
        }
        v.x /= l;
        v.y /= l;
    }
}
