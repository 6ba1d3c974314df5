package drawers;

import geom.Color;
import geom.CornerIndex;
import mesh.Gradient;
import mesh.Projector;
import mesh.Vertex;
import paint.Label;
import view.Camera;

/**
 * Draws the square frame of a sticker face into a mesh: the face is width across, centred on the
 * origin in the z = 0 plane. The outer band (depth wide) takes the outer colour, the band inside
 * it (height wide) the middle colour, and the inner square what is left, in the face's colour.
 * Every vertex is projected through the camera.
 */
public abstract class FrameDrawer {

    public static void drawOuterFrame(Gradient gradient, double width, double height, double depth,
                                      Color middle, Color outer, Camera camera) {
        double edge = width / 2.0;
        drawRing(gradient, edge, edge - depth, outer, camera);
        drawRing(gradient, edge - depth, edge - depth - height, middle, camera);
    }

    public static void drawInnerFrame(Gradient gradient, double width, double height, double depth,
                                      Color inner, Camera camera) {
        double edge = width / 2.0 - depth - height;
        addQuad(gradient, -edge, -edge, edge, -edge, edge, edge, -edge, edge, inner, camera);
    }

    /**
     * Places the label on the face: at the offset (dx, dy) in cells of the face, counted from its
     * centre, and lifted dz cells above it.
     */
    public static void drawLabel(Label label, double width, double height, double depth, Camera camera,
                                 double dx, double dy, double dz) {
        Vertex at = new Vertex();
        at.set(dx * depth, dy * depth, dz * height);
        Projector.project(at, camera);
        label.x = at.u;
        label.y = at.v;
    }

    /** The square ring between the half-sizes outside and inside, as four quads. */
    private static void drawRing(Gradient gradient, double outside, double inside, Color color, Camera camera) {
        addQuad(gradient, -outside, -outside, outside, -outside, inside, -inside, -inside, -inside, color, camera);
        addQuad(gradient, outside, -outside, outside, outside, inside, inside, inside, -inside, color, camera);
        addQuad(gradient, outside, outside, -outside, outside, -inside, inside, inside, inside, color, camera);
        addQuad(gradient, -outside, outside, -outside, -outside, -inside, -inside, -inside, inside, color, camera);
    }

    /** Adds the quad a-b-c-d (counter-clockwise, z = 0) as two triangles. */
    static void addQuad(Gradient gradient, double ax, double ay, double bx, double by, double cx, double cy,
                        double dx, double dy, Color color, Camera camera) {
        int start = gradient.vertices().size();
        addVertex(gradient, ax, ay, color, camera);
        addVertex(gradient, bx, by, color, camera);
        addVertex(gradient, cx, cy, color, camera);
        addVertex(gradient, dx, dy, color, camera);
        gradient.indices().add(new CornerIndex(start, start + 1, start + 2));
        gradient.indices().add(new CornerIndex(start, start + 2, start + 3));
    }

    static void addVertex(Gradient gradient, double x, double y, Color color, Camera camera) {
        Vertex v = new Vertex();
        v.set(x, y, 0.0);
        v.setColor(color);
        Projector.project(v, camera);
        gradient.vertices().add(v);
    }
}
