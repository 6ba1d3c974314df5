/*
 * Builds a closed tube mesh from a profile. Each corner is moved along both of its edges so it
 * ends up radius away from each edge line, giving an offset ring. Three rings are then added: the
 * offset ring in the top colour, the offset ring again in the side colour, and the original
 * profile in the bottom colour. The top is a fan from its first vertex, and each edge adds two
 * triangles joining the side ring to the bottom ring. The ring pool and the scratch vectors are
 * static and are reused on every call.
 */
package app.geometry;

import view.Camera;
import geom.Color;
import geom.CornerIndex;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import mesh.Gradient;
import mesh.Projector;
import mesh.Vertex;
import debug.Assert;
import pool.Vec3Pool;

abstract class TubeBuilder {

    private static final Vec3Pool ringPool = new Vec3Pool(16);

    private static final Vec3 scratchA = new Vec3();
    private static final Vec3 scratchB = new Vec3();

    static void buildTube(Gradient out, Polygon profile, double radius, Color topColor, Color sideColor, Color bottomColor, Camera camera) {
        out.clear();

        final int profileN = profile.points.size();
        final int total = 3 * profileN;
        // Triangles are n - 2 for the top fan plus 2n for the sides, which is 3n - 2; n = 4 gives
        // 2 + 8 = 10.
        final int indexTotal = total - 2;

        ringPool.clear();

        for (int i = 0; i < profileN; i++) {
            final int ip = (i + 1 >= profileN) ? 0 : i + 1;
            final int im = (i - 1 < 0) ? profileN - 1 : i - 1;

            Vec3 point = profile.points.get(i);
            Vec3 pointNext = profile.points.get(ip);
            Vec3 pointPrev = profile.points.get(im);

            Vec3 edgeNext = scratchA;
            VecMath.combine2(edgeNext, pointNext, 1.0, point, -1.0);

            Vec3 edgePrev = scratchB;
            VecMath.combine2(edgePrev, pointPrev, 1.0, point, -1.0);

            VecMath.normalize(edgeNext);
            VecMath.normalize(edgePrev);

            // dot is the cosine of the corner angle. A 90-degree corner gives displaceL = radius,
            // and a 60-degree corner gives radius / 0.866, about 1.155 × radius.
            double dot = VecMath.dot(edgeNext, edgePrev);

            // offset along both edges so the corner moves by radius from each edge
            double displaceL = radius / Math.sqrt(1.0 - dot * dot);

            Vec3 out1 = ringPool.acquire();
            // Adding both unit edge vectors, scaled equally, moves the corner along the bisector
            // of its angle.
            VecMath.combine3(out1, edgeNext, displaceL, edgePrev, displaceL, point, 1.0);
        }

        ArrayList<Vertex> vertices = out.vertices();
        vertices.ensureCapacity(total);

        final int topBase = vertices.size();

        for (int i = 0; i < profileN; i++) {
            Vertex v = new Vertex();
            Vec3 tmp = ringPool.get(i);
            v.setPosition(tmp);

            Projector.project(v, camera);
            v.setColor(topColor);
            vertices.add(v);
        }

        final int sideBase = vertices.size();

        // The side ring repeats the top positions so the side triangles get their own coloured
        // vertices.
        for (int i = 0; i < profileN; i++) {
            Vertex v = new Vertex();
            Vec3 tmp = ringPool.get(i);
            v.setPosition(tmp);

            Projector.project(v, camera);
            v.setColor(sideColor);
            vertices.add(v);
        }

        final int bottomBase = vertices.size();

        for (int i = 0; i < profileN; i++) {
            Vertex v = new Vertex();
            Vec3 tmp = profile.points.get(i);
            v.setPosition(tmp);

            Projector.project(v, camera);
            v.setColor(bottomColor);
            vertices.add(v);
        }

        // This check counts the whole list, so it needs the vertex list empty after clear.
        if (vertices.size() != total) {
            Assert.fail();
        }

        ArrayList<CornerIndex> indices = out.indices();
        indices.ensureCapacity(indexTotal);

        for (int i = 0; i < profileN - 2; i++) {
            indices.add(new CornerIndex(topBase, topBase + i + 1, topBase + i + 2));
        }

        // For n = 4 and i = 3, ip wraps to 0, so the last side joins the last corner back to the
        // first.
        for (int i = 0; i < profileN; i++) {
            final int ip = ((i + 1 >= profileN) ? 0 : i + 1);

            CornerIndex c = new CornerIndex(sideBase + i, bottomBase + i, sideBase + ip);
            indices.add(c);

            c = new CornerIndex(bottomBase + i, bottomBase + ip, sideBase + ip);
            indices.add(c);
        }

        if (indices.size() != indexTotal) {
            Assert.fail();
        }
    }

}
