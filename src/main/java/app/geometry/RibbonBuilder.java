/*
 * Builds a flat ribbon mesh from a closed profile. It makes an outer ring, where each corner is
 * moved along both of its edges so it ends up radius away from each edge line, and an inner ring
 * made of the profile points lowered slightly in z. Both rings are projected, coloured, and filled
 * as triangle fans from their first vertex. The ring pool and the two scratch vectors are static
 * and are reused on every call.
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

abstract class RibbonBuilder {

    /**
     * Static pools shared by all calls. ringPool is cleared at the start of each buildRibbon call,
     * and the scratch vectors are overwritten for each corner.
     */
    private static final Vec3Pool ringPool = new Vec3Pool(16);

    private static final Vec3 scratchA = new Vec3();
    private static final Vec3 scratchB = new Vec3();

    static void buildRibbon(Gradient out, final Polygon profile, double radius, Color outerColor, Color innerColor, Camera camera) {
        out.clear();

        final int n = profile.points.size();
        final int total = n * 2;
        // Two fans of n - 2 triangles each make 2n - 4 triangles; for n = 5 that is 6.
        final int indexTotal = total - 4;

        ringPool.clear();

        for (int i = 0; i < n; i++) {
            final int ip = i + 1 >= n ? 0 : i + 1;
            final int im = i - 1 < 0 ? n - 1 : i - 1;

            Vec3 point = profile.points.get(i);
            Vec3 pointNext = profile.points.get(ip);
            Vec3 pointPrev = profile.points.get(im);

            Vec3 dispiralAlong = scratchA;
            VecMath.combine2(dispiralAlong, pointNext, 1.0, point, -1.0);

            Vec3 dispiralTransverse = scratchB;
            VecMath.combine2(dispiralTransverse, pointPrev, 1.0, point, -1.0);

            VecMath.normalize(dispiralAlong);
            VecMath.normalize(dispiralTransverse);

            // dot is the cosine of the corner angle, so the square root is its sine. A
            // right-angled corner gives dot 0 and displaceL equal to radius. Collinear edges (dot
            // ±1) divide by zero.
            double dot = VecMath.dot(dispiralAlong, dispiralTransverse);

            // offset along both edges so the corner moves by radius from each edge
            double displaceL = radius / Math.sqrt(1.0 - dot * dot);

            Vec3 out1 = ringPool.acquire();
            // The new corner is the old one plus displaceL times each unit edge vector, which
            // lands on the bisector of the corner angle.
            VecMath.combine3(out1, dispiralAlong, displaceL, dispiralTransverse, displaceL, point, 1.0);
        }

        ArrayList<Vertex> vertices = out.vertices();
        vertices.ensureCapacity(total);

        final int startIndex1 = vertices.size();

        for (int i = 0; i < n; i++) {
            Vertex v = new Vertex();
            Vec3 p = ringPool.get(i);
            v.setPosition(p);

            Projector.project(v, camera);
            v.setColor(outerColor);
            vertices.add(v);
        }

        final int startIndex2 = vertices.size();

        for (int i = 0; i < n; i++) {
            Vertex v = new Vertex();
            Vec3 p = profile.points.get(i);
            v.setPosition(p);
            // The inner ring sits 0.01 lower in z than the profile.
            v.z -= 0.01f;

            Projector.project(v, camera);
            v.setColor(innerColor);
            vertices.add(v);
        }

        // This check counts the whole list, so it holds only when clear left the vertex list
        // empty.
        if (vertices.size() != total) {
            Assert.fail();
        }

        ArrayList<CornerIndex> indices = out.indices();
        indices.ensureCapacity(indexTotal);

        // Both rings are fanned from their first vertex; for n = 5, triangles (0,1,2), (0,2,3) and
        // (0,3,4) are built per ring.
        for (int i = 0; i < n - 2; i++) {
            CornerIndex t;

            t = new CornerIndex(startIndex1, startIndex1 + i + 1, startIndex1 + i + 2);
            indices.add(t);

            t = new CornerIndex(startIndex2, startIndex2 + i + 1, startIndex2 + i + 2);
            indices.add(t);
        }

        if (indices.size() != indexTotal) {
            Assert.fail();
        }
    }

}
