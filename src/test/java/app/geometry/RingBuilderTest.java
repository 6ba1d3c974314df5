package app.geometry;

import static org.junit.Assert.assertEquals;

import geom.Color;
import geom.Vec3;
import mesh.Gradient;
import mesh.Vertex;
import org.junit.Test;
import view.Camera;

/** A flat ring as the face builders fan it, projected through a camera. */
public class RingBuilderTest {
    @Test
    public void squareFannedAndProjected() {
        Polygon square = new Polygon();
        square.points.add(new Vec3(1, 0, 0));
        square.points.add(new Vec3(0, 1, 0));
        square.points.add(new Vec3(-1, 0, 0));
        square.points.add(new Vec3(0, -1, 0));
        Camera camera = new Camera();
        camera.angles.set(90, 0, 0);
        camera.scale = 2.0;
        Gradient out = new Gradient();
        RingBuilder.buildRing(out, square, new Color(1, 0, 0), camera);

        assertEquals(4, out.vertices().size());
        assertEquals(2, out.indices().size());
        assertEquals(3, out.indices().get(1).third);
        // the view is turned a quarter about z and zoomed twice: (1, 0, 0) shows at (0, -2)
        Vertex first = out.vertices().get(0);
        assertEquals(0.0, first.u, 1e-9);
        assertEquals(-2.0, first.v, 1e-9);
        assertEquals(1.0f, first.color.red, 0f);
    }
}
