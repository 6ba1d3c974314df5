package mesh;

import geom.Vec3;
import view.Camera;

/**
 * Maps a vertex's position through a camera onto the screen.
 */
public abstract class Projector {
    public static void project(Vertex vertex, Camera camera) {
        Vec3 p = new Vec3(vertex.x, vertex.y, vertex.z);
        camera.toView(p, p);
        vertex.u = p.x;
        vertex.v = p.y;
        vertex.depth = p.z;
    }
}
