package drawers;

import geom.Color;
import geom.CornerIndex;
import mesh.Gradient;
import view.Camera;

/**
 * Draws arrows from the centre of a face towards its corners (z = 0): count arrows evenly spread,
 * the first along the diagonal at 45 degrees, each length long. An arrow is a shaft of half-width
 * shaft in the inner colour laid over a border of half-width border in the middle colour, ending
 * in a head head wide at the base in the outer colour.
 */
public abstract class ArrowDrawer {

    public static void drawArrowSet(Gradient gradient, int count, double length, double shaft, double border,
                                    double head, Color inner, Color middle, Color outer, Camera camera) {
        for (int k = 0; k < count; k++) {
            double angle = Math.PI / 4.0 + k * 2.0 * Math.PI / count;
            double ux = Math.cos(angle), uy = Math.sin(angle);
            double base = length - head;
            addBar(gradient, ux, uy, base, border, middle, camera);
            addBar(gradient, ux, uy, base, shaft, inner, camera);
            int start = gradient.vertices().size();
            FrameDrawer.addVertex(gradient, ux * base + uy * head, uy * base - ux * head, outer, camera);
            FrameDrawer.addVertex(gradient, ux * length, uy * length, outer, camera);
            FrameDrawer.addVertex(gradient, ux * base - uy * head, uy * base + ux * head, outer, camera);
            gradient.indices().add(new CornerIndex(start, start + 1, start + 2));
        }
    }

    /** The bar from the centre to distance along (ux, uy), half wide either side. */
    private static void addBar(Gradient gradient, double ux, double uy, double along, double half, Color color,
                               Camera camera) {
        double px = uy * half, py = -ux * half;
        FrameDrawer.addQuad(gradient, px, py, ux * along + px, uy * along + py, ux * along - px, uy * along - py,
                -px, -py, color, camera);
    }
}
