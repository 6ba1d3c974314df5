/*
 * Builds a bevelled four-sided mesh from a profile of exactly four points. Six rings of vertices
 * are made from it: each ring moves every corner along its two adjacent edge directions by fixed
 * amounts, and the first ring is also lowered in z. A center vertex at the origin is added, then
 * triangles join the rings band by band and fan the two cap rings to the center. The ring and
 * index arrays are static and are overwritten on each call. fillRing creates new Vertex objects
 * every time, so vertices already handed to an earlier output stay untouched.
 */
package app.geometry;

import view.Camera;
import geom.Color;
import geom.CornerIndex;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.Collections;
import mesh.Gradient;
import mesh.Projector;
import mesh.Vertex;
import debug.Assert;
import pool.Handle;
import app.workspace.Workspace;

abstract class PrismBuilder {

    /**
     * Fixes the profile size at four; buildPrism asserts on it, and fillRing checks each ring's
     * length against it.
     */
    private static final int sideCount = 4;

    /**
     * One extra slot per array holds the ring's first index again, so index i + 1 at i = 3 wraps
     * back to corner 0.
     */
    private static final int[] innerTop = new int[sideCount + 1];
    private static final int[] innerBottom = new int[sideCount + 1];
    private static final int[] outerTop = new int[sideCount + 1];
    private static final int[] outerBottom = new int[sideCount + 1];
    private static final int[] capTop = new int[sideCount + 1];
    private static final int[] capBottom = new int[sideCount + 1];

    /**
     * Hold the vertices made in the current call. Their contents are copied into the output vertex
     * list in ring order.
     */
    private static final Vertex[] ringOne = new Vertex[sideCount];
    private static final Vertex[] ringTwo = new Vertex[sideCount];
    private static final Vertex[] ringThree = new Vertex[sideCount];
    private static final Vertex[] ringFour = new Vertex[sideCount];
    private static final Vertex[] ringFive = new Vertex[sideCount];
    private static final Vertex[] ringSix = new Vertex[sideCount];

    private static void fillRing(Vertex[] dstRing, Polygon profile, double dispiralAlong, double dispiralTangent, double dropDisplace, Color color, Camera camera, Workspace workspace) {
        Handle dispiralAlongHandle = workspace.handles.acquire();
        Handle dispiralTangentHandle = workspace.handles.acquire();

        Vec3 dispiralAlong2 = (Vec3) dispiralAlongHandle.get();
        Vec3 dispiralTangent2 = (Vec3) dispiralTangentHandle.get();

        final int profileN = profile.points.size();

        // A ring needs exactly one slot per profile point.
        if (dstRing.length != profileN) {
            Assert.fail();
        }

        for (int i = 0; i < profileN; i++) {
            int iColor = i;
            // ip and im wrap around the profile: for n = 4, corner 0 has previous corner 3, and
            // corner 3 has next corner 0.
            int ip = i + 1;
            int im = i - 1;

            if (iColor < 0) {
                iColor += profileN;
            }
            if (iColor >= profileN) {
                iColor -= profileN;
            }
            if (ip < 0) {
                ip += profileN;
            }
            if (ip >= profileN) {
                ip -= profileN;
            }
            if (im < 0) {
                im += profileN;
            }
            if (im >= profileN) {
                im -= profileN;
            }

            Vec3 point = profile.points.get(iColor);
            Vec3 pointPrev = profile.points.get(im);
            Vec3 pointNext = profile.points.get(ip);

            // The two unit vectors point from the corner to its next and previous neighbours, so
            // positive offsets move the corner into the angle between its edges.
            VecMath.combine2(dispiralAlong2, pointNext, 1.0, point, -1.0);
            VecMath.combine2(dispiralTangent2, pointPrev, 1.0, point, -1.0);

            VecMath.normalize(dispiralAlong2);
            VecMath.normalize(dispiralTangent2);

            Vertex out = new Vertex();
            // Example: corner (1,1,0) with next (-1,1,0) and previous (1,-1,0) gives unit vectors
            // (-1,0,0) and (0,-1,0). Ring two's 0.08 offsets then put it at (0.92,0.92,0).
            out.set(
                    point.x + dispiralAlong2.x * dispiralAlong + dispiralTangent2.x * dispiralTangent,
                    point.y + dispiralAlong2.y * dispiralAlong + dispiralTangent2.y * dispiralTangent,
                    point.z - dropDisplace
            );

            Projector.project(out, camera);
            out.setColor(color);
            dstRing[i] = out;
        }

        workspace.handles.release(dispiralAlongHandle);
        workspace.handles.release(dispiralTangentHandle);
    }

    static void buildPrism(Gradient out, Polygon profile, Color bottomColor, Color sideColor, Color topColor, Camera camera, Workspace workspace) {
        out.clear();

        final int vertexCount = profile.points.size();
        if (vertexCount != sideCount) {
            Assert.fail();
        }

        // Ring one moves 0.04 along each edge and drops 0.04 in z; ring two moves 0.08 with no
        // drop. Rings three to six use the two larger offsets, swapped between rings three and
        // four and between rings five and six.
        fillRing(ringOne, profile, 0.04, 0.04, 0.04, topColor, camera, workspace);
        fillRing(ringTwo, profile, 0.08, 0.08, 0.0, topColor, camera, workspace);
        fillRing(ringThree, profile, 0.31, 0.16999999999999998, 0.0, sideColor, camera, workspace);
        fillRing(ringFour, profile, 0.16999999999999998, 0.31, 0.0, sideColor, camera, workspace);
        fillRing(ringFive, profile, 0.31, 0.16999999999999998, 0.0, bottomColor, camera, workspace);
        fillRing(ringSix, profile, 0.16999999999999998, 0.31, 0.0, bottomColor, camera, workspace);

        Vertex center = new Vertex();
        center.set(0, 0, 0);

        Projector.project(center, camera);
        center.setColor(bottomColor);

        // These are only capacity hints. The code adds 6 × 4 + 1 = 25 vertices and 7 × 4 = 28
        // triangles, both under 40.
        final int totalVertexCount = sideCount * 10;
        final int totalTriangleCount = sideCount * 10;

        ArrayList<Vertex> vertices = out.vertices();
        vertices.ensureCapacity(totalVertexCount);

        ArrayList<CornerIndex> indices = out.indices();
        indices.ensureCapacity(totalTriangleCount);

        // Each index array is filled from the list size just before its ring is appended, so it
        // names that ring's slots. With an empty list, ring one gets 0..3, ring two 4..7, and so
        // on, and the center gets 24.
        fillIndices(innerTop, vertices.size());
        Collections.addAll(vertices, ringOne);

        fillIndices(innerBottom, vertices.size());
        Collections.addAll(vertices, ringTwo);

        fillIndices(outerTop, vertices.size());
        Collections.addAll(vertices, ringThree);

        fillIndices(outerBottom, vertices.size());
        Collections.addAll(vertices, ringFour);

        fillIndices(capTop, vertices.size());
        Collections.addAll(vertices, ringFive);

        fillIndices(capBottom, vertices.size());
        Collections.addAll(vertices, ringSix);

        final int centerIndex = vertices.size();
        vertices.add(center);

        // Each side adds seven triangles: two join rings one and two, three join ring two to rings
        // three and four, and two fan cap rings five and six to the center.
        for (int i = 0; i < sideCount; i++) {
            final int ip = i + 1;

            CornerIndex t;

            t = new CornerIndex(innerTop[i], innerTop[ip], innerBottom[i]);
            indices.add(t);

            t = new CornerIndex(innerBottom[i], innerTop[ip], innerBottom[ip]);
            indices.add(t);

            t = new CornerIndex(innerBottom[i], outerTop[i], outerBottom[i]);
            indices.add(t);

            t = new CornerIndex(innerBottom[i], innerBottom[ip], outerTop[i]);
            indices.add(t);

            t = new CornerIndex(outerTop[i], innerBottom[ip], outerBottom[ip]);
            indices.add(t);

            t = new CornerIndex(capTop[i], capBottom[ip], centerIndex);
            indices.add(t);

            t = new CornerIndex(capBottom[i], capTop[i], centerIndex);
            indices.add(t);
        }
    }

    // consecutive indices from baseIndex; the extra last slot wraps back to baseIndex
    private static void fillIndices(int[] indices, int baseIndex) {
        // Example: a five-slot array with baseIndex 8 becomes 8, 9, 10, 11, 8.
        for (int i = 0, N = indices.length - 1; i < N; i++) {
            indices[i] = i + baseIndex;
        }
        indices[indices.length - 1] = baseIndex;
    }
}
