/*
 * Stores a 2D position and angle as mutable public doubles, changed in place by reset or either
 * set overload, and prints them to three decimals.
 */
package geom;

import java.util.Locale;

/**
 * Pose in 2D.
 */
public class Pose {

    public double x;
    public double y;
    public double angle;

    public Pose() {
        reset();
    }

    public void reset() {
        x = 0;
        y = 0;
        angle = 0;
    }

    public void set(double inX, double inY, double inAngle) {
        x = inX;
        y = inY;
        angle = inAngle;
    }

    public void set(Point2 position, double inAngle) {
        x = position.x;
        y = position.y;
        angle = inAngle;
    }

    @Override
    public String toString() {
        // Locale.US keeps the decimal separator a dot whatever the default locale is.
        return String.format(Locale.US, "(%5.3f, %5.3f, %5.3f)", x, y, angle);
    }

    public Pose(Point2 initialPosition, double initialAngle) {
        set(initialPosition, initialAngle);
    }
}
