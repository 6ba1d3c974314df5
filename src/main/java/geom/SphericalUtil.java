/*
 * Converts between vectors and (polar, azimuth) pairs in degrees, with polar measured from +Z and
 * azimuth in the XY plane from +X. toVectorScaled reverses toAngles, up to the vector's length.
 */
package geom;

public abstract class SphericalUtil {
    // Converts a vector to (polar, azimuth) angles in degrees.
    public static void toAngles(Point2 out, Vec3 in) {
        double length = VecMath.length(in);
        // A near-zero vector has no direction and maps to (0,0).
        if (length < 1e-16) {
            out.set(0.0, 0.0);
            return;
        }
        double nx = in.x / length;
        double ny = in.y / length;
        // The ratio is clamped to [-1,1] because rounding can push it just outside the domain of
        // acos, which would give NaN.
        double polar = Math.acos(Math.max(-1.0, Math.min(1.0, in.z / length)));
        double azimuth = 0.0;
        // On the Z axis the azimuth is undefined and stays 0, so (0,0,5) gives (0,0).
        if (Math.sqrt(nx * nx + ny * ny) > 1e-16) {
            azimuth = Math.atan2(ny, nx);
        }
        double polarDegrees = polar * 180.0 / Math.PI;
        double azimuthDegrees = azimuth * 180.0 / Math.PI;
        if (azimuthDegrees > 180.0) {
            azimuthDegrees -= 180.0;
        } else if (azimuthDegrees < -180.0) {
            azimuthDegrees += 180.0;
        }
        out.set(polarDegrees, azimuthDegrees);
    }

    public static void toVector(Vec3 out, Point2 angles) {
        toVectorScaled(out, angles, 1.0);
    }

    public static void toVectorScaled(Vec3 out, Point2 angles, double scale) {
        double cos = Math.cos(angles.x * Math.PI / 180.0);
        double sin = Math.sin(angles.x * Math.PI / 180.0);
        // Angles (90, 90) with scale 2 give (0, 2, 0), up to rounding.
        out.set(Math.cos(angles.y * Math.PI / 180.0) * sin * scale,
                sin * Math.sin(angles.y * Math.PI / 180.0) * scale, cos * scale);
    }
}
