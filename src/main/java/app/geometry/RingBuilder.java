/*
 * Turns the profile into one projected, single-coloured triangle fan: one vertex per point, and n
 * - 2 triangles that all share the first vertex. The count assertions need the output to be empty
 * after clear. With fewer than two points, indexTotal is negative, so the index check fails.
 */
package app.geometry;

import view.Camera;
import geom.Color;
import geom.CornerIndex;
import geom.Vec3;
import java.util.ArrayList;
import mesh.Gradient;
import mesh.Projector;
import mesh.Vertex;
import debug.Assert;

abstract class RingBuilder {

    static void buildRing(Gradient out, Polygon profile, Color color, Camera camera) {
        out.clear();

        final int profileN = profile.points.size();
        final int indexTotal = profileN - 2;

        ArrayList<Vertex> vertices = out.vertices();
        vertices.ensureCapacity(profileN);

        ArrayList<CornerIndex> indices = out.indices();
        indices.ensureCapacity(indexTotal);

        final int base = vertices.size();

        for (int i = 0; i < profileN; i++) {
            Vertex t = new Vertex();
            Vec3 p = profile.points.get(i);
            t.setPosition(p);

            Projector.project(t, camera);
            t.setColor(color);
            vertices.add(t);
        }

        if (vertices.size() != profileN) {
            Assert.fail();
        }

        // Example: four points from base 0 give (0,1,2) and (0,2,3).
        for (int i = 0; i < indexTotal; i++) {
            CornerIndex t = new CornerIndex(base, base + i + 1, base + i + 2);
            indices.add(t);
        }

        if (indices.size() != indexTotal) {
            Assert.fail();
        }
    }

}
