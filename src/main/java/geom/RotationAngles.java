/*
 * Holds three angles in degrees that RotationBuilder reads, one for each elementary turn it
 * builds.
 */
package geom;

import java.util.Locale;

public class RotationAngles {
    public double angleX;
    public double angleY;
    public double angleZ;

    public RotationAngles(double xx, double yy, double zz) {
        this.set(xx, yy, zz);
    }

    public void set(double xx, double yy, double zz) {
        this.angleX = xx;
        this.angleY = yy;
        this.angleZ = zz;
    }

    @Override
    public String toString() {
        // Each angle prints with three decimals in US format, for example (90.000, 0.000, 0.000).
        return String.format(Locale.US, "(%5.3f, %5.3f, %5.3f)", this.angleX, this.angleY, this.angleZ);
    }
}
