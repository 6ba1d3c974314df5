package app.prism;

import geom.Color;
import geom.CornerIndex;
import java.util.ArrayList;
import mesh.Gradient;
import mesh.Projector;
import mesh.Vertex;
import view.Camera;

/**
 * Builds the mesh of a panel: a regular polygon with the given inradius lying in z = 0, drawn as
 * a face (inner colour) inside a rim (middle colour, the outer RIM of the inradius), with a skirt
 * (outer colour) that slopes from the polygon's edge down and inwards at the given angle to the
 * face, SKIRT of the inradius deep. Every vertex is projected through the camera.
 */
public abstract class PrismBuilder {
    static final double RIM = 0.1;
    static final double SKIRT = 0.1;

    public static void build(Gradient out, int sides, double inradius, double angle, Color inner, Color middle,
            Color outer, Camera camera) {
        out.clear();
        double depth = inradius * SKIRT;
        double slope = depth / Math.tan(Math.toRadians(angle));
        // rings of the polygon, by inradius and height, each in one colour
        double[] radius = { inradius * (1.0 - RIM), inradius * (1.0 - RIM), inradius, inradius, inradius - slope };
        double[] height = { 0.0, 0.0, 0.0, 0.0, -depth };
        Color[] color = { inner, middle, middle, outer, outer };
        ArrayList<Vertex> vertices = out.vertices();
        ArrayList<CornerIndex> indices = out.indices();
        for (int ring = 0; ring < radius.length; ring++) {
            double corner = radius[ring] / Math.cos(Math.PI / sides);
            for (int k = 0; k < sides; k++) {
                double a = (k + 0.5) * 2.0 * Math.PI / sides;
                Vertex v = new Vertex();
                v.set(corner * Math.cos(a), corner * Math.sin(a), height[ring]);
                Projector.project(v, camera);
                v.setColor(color[ring]);
                vertices.add(v);
            }
        }
        // the face, fanned from its first corner
        for (int k = 1; k + 1 < sides; k++) indices.add(new CornerIndex(0, k, k + 1));
        // the rim (rings 1 and 2) and the skirt (rings 3 and 4) as bands of two triangles a side
        for (int ring = 1; ring < radius.length; ring += 2) {
            int a = ring * sides, b = (ring + 1) * sides;
            for (int k = 0; k < sides; k++) {
                int n = (k + 1) % sides;
                indices.add(new CornerIndex(a + k, b + k, b + n));
                indices.add(new CornerIndex(a + k, b + n, a + n));
            }
        }
    }
}
