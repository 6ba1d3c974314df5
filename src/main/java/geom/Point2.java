/*
 * Holds a mutable pair of doubles; SphericalUtil uses x as the polar angle and y as the azimuth,
 * both in degrees.
 */
package geom;

import java.util.Locale;

public class Point2 {
    public double x;
    public double y;

    public Point2() {
        this.reset();
    }

    public Point2(double xx, double yy) {
        this.set(xx, yy);
    }

    public Point2(Point2 o) {
        this.copy(o);
    }

    public void copy(Point2 o) {
        this.x = o.x;
        this.y = o.y;
    }

    public void reset() {
        // Unlike IntPoint, reset puts this point at the origin (0,0).
        this.x = 0.0;
        this.y = 0.0;
    }

    public void set(double xx, double yy) {
        this.x = xx;
        this.y = yy;
    }

    @Override
    public String toString() {
        // Each coordinate prints with three decimals in US number format.
        return String.format(Locale.US, "(%5.3f, %5.3f)", this.x, this.y);
    }
}
