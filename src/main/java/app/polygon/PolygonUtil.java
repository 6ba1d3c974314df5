package app.polygon;

import app.prism.PrismBuilder;
import geom.Color;
import geom.Vec3;
import mesh.Gradient;
import view.Camera;

/**
 * The panel mesh of PrismBuilder for colours given as red, green and blue vectors.
 */
public abstract class PolygonUtil {
    public static void buildPolygon(Gradient out, int sides, double inradius, double angle, Vec3 inner, Vec3 middle,
            Vec3 outer, Camera camera) {
        PrismBuilder.build(out, sides, inradius, angle, color(inner), color(middle), color(outer), camera);
    }

    private static Color color(Vec3 rgb) {
        return new Color((float) rgb.x, (float) rgb.y, (float) rgb.z);
    }
}
