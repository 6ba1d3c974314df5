/*
 * Builds a raised surface over a closed profile. Each profile edge yields a plane whose normal is
 * perpendicular to both the edge and the profile centroid, moved by height. HullTests.collectPairs
 * then gathers points from those planes and a z-up base plane. A center point is taken as the
 * average of those points, or of the profile if there are none, and each profile point is matched
 * to its nearest gathered point. The mesh fans the center to the matched ring when at least three
 * points were gathered, and joins a second copy of that ring to the profile with two triangles per
 * edge. All pools and the base plane are static and are reset on each call.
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
import pool.CornerPool;
import pool.Handle;
import pool.IntStack;
import app.workspace.Workspace;

abstract class SurfaceBuilder {

    private static final Vec3 tmpNormal = new Vec3();

    private static final IntStack hullPool = new IntStack(32);
    private static final IntStack nearestPool = new IntStack(32);
    private static final CornerPool projectedPool = new CornerPool(32);

    private static final Plane projected = new Plane();

    static void buildSurface(Gradient out, Polygon profile, double height, Color normalColor, Color profileColor, Color bottomColor, Camera camera, Workspace workspace) {
        out.clear();

        final int n = profile.points.size();

        // An empty profile fails here, before any pool is touched.
        if (n <= 0) {
            Assert.fail();
        }

        // These are upper bounds: three triangles per edge, and a center plus three rings of n
        // vertices. With fewer than three hull points, only 2n triangles and 2n + 1 vertices are
        // made.
        final int indexTotal = n * 3;
        final int totalNum = 3 * n + 1;

        Handle workHandle = workspace.handles.acquire();
        Handle tmpMid = workspace.handles.acquire();

        Vec3 work = (Vec3) workHandle.get();
        Vec3 mid = (Vec3) tmpMid.get();

        // Base plane with normal +z and offset 0, passed to collectPairs along with the edge
        // planes.
        projected.normal.set(0, 0, 1);
        projected.offset = 0.0;

        projectedPool.clear();

        // one inward-shifted plane per profile edge
        for (int i = 0; i < n; i++) {
            final int ip = i + 1;
            final int pn = ip >= n ? 0 : ip;

            Vec3 point = profile.points.get(i);
            Vec3 pointNext = profile.points.get(pn);

            Vec3 dispiral = tmpNormal;

            VecMath.combine2(dispiral, pointNext, 1.0, point, -1.0);
            VecMath.normalize(dispiral);

            // The plane normal is the cross product of the edge direction and the profile
            // centroid. If normalize reports failure, for example because the centroid is parallel
            // to the edge, the assertion fires.
            VecMath.cross(work, dispiral, profile.centroid);

            if (!VecMath.normalize(work)) {
                Assert.fail();
            }

            Plane nb = projectedPool.acquire();
            nb.normal.copy(work);
            // The offset is the edge point's distance along the normal minus height. Example:
            // normal (1,0,0), point (2,0,0) and height 0.5 give offset 1.5.
            nb.offset = VecMath.dot(nb.normal, point) - height;
        }

        IntStack hull = hullPool;
        HullTests.collectPairs(hull, projected, projectedPool, workspace);

        final int handleCount = hull.size();

        // mid is the average of the gathered points; the else branch falls back to the profile's
        // own average.
        if (handleCount > 0) {
            mid.reset();

            for (int i = 0; i < handleCount; i++) {
                PointRecord pt = (PointRecord) hull.get(i);
                Vec3 point = pt.position;

                mid.x += point.x;
                mid.y += point.y;
                mid.z += point.z;
            }

            mid.x /= handleCount;
            mid.y /= handleCount;
            mid.z /= handleCount;
        } else {
            mid.reset();

            for (int i = 0; i < n; i++) {
                Vec3 point = profile.points.get(i);

                mid.x += point.x;
                mid.y += point.y;
                mid.z += point.z;
            }

            mid.x /= n;
            mid.y /= n;
            mid.z /= n;
        }

        nearestPool.clear();

        // With no gathered points, every profile point is matched to mid.
        if (handleCount <= 0) {
            for (int i = 0; i < n; i++) {
                PointRecord nearest = (PointRecord) nearestPool.acquire();
                nearest.position.copy(mid);
            }
        } else {
            for (int i = 0; i < n; i++) {
                Vec3 point = profile.points.get(i);

                // Linear nearest search. Strict less-than keeps the first of equal distances, and
                // a match farther than 1e6 fails the assertion.
                double nearestLenS = 1.0e+8;
                int nearestIndex = -1;

                for (int j = 0; j < handleCount; j++) {
                    PointRecord h = (PointRecord) hull.get(j);
                    Vec3 pointHull = h.position;

                    VecMath.combine2(work, pointHull, 1.0, point, -1.0);

                    double lenS = VecMath.length(work);

                    if (lenS >= nearestLenS) {
                        continue;
                    }

                    nearestIndex = j;
                    nearestLenS = lenS;
                }

                if (nearestLenS > 1.0e+6) {
                    Assert.fail();
                }

                if (nearestIndex < 0) {
                    Assert.fail();
                }

                PointRecord nearest = (PointRecord) nearestPool.acquire();
                nearest.position.copy(((PointRecord) hull.get(nearestIndex)).position);
            }
        }

        ArrayList<Vertex> vertices = out.vertices();
        vertices.ensureCapacity(totalNum);
        // The center goes first, at topIndex, so the fan triangles can reference it.
        final int topIndex = vertices.size();

        {
            Vertex center = new Vertex();
            center.setPosition(mid);

            Projector.project(center, camera);
            center.setColor(normalColor);
            vertices.add(center);
        }

        final int hullBase = vertices.size();

        // The matched ring is added only when at least three points were gathered. Otherwise
        // hullBase equals profileBase and no fan triangles are made.
        if (handleCount >= 3) {
            for (int i = 0; i < n; i++) {
                PointRecord pr = (PointRecord) nearestPool.get(i);

                Vertex t = new Vertex();
                t.setPosition(pr.position);

                Projector.project(t, camera);
                t.setColor(normalColor);
                vertices.add(t);
            }
        }

        final int profileBase = vertices.size();

        // Same matched positions again, in the profile colour, so the side band has its own
        // vertices, separate from the top fan.
        for (int i = 0; i < n; i++) {
            PointRecord pr = (PointRecord) nearestPool.get(i);

            Vertex t = new Vertex();
            t.setPosition(pr.position);

            Projector.project(t, camera);
            t.setColor(profileColor);
            vertices.add(t);
        }

        final int bottomBase = vertices.size();

        for (int i = 0; i < n; i++) {
            Vertex t = new Vertex();
            Vec3 point = profile.points.get(i);
            t.setPosition(point);

            Projector.project(t, camera);
            t.setColor(bottomColor);
            vertices.add(t);
        }

        if (vertices.size() > totalNum) {
            Assert.fail();
        }

        ArrayList<CornerIndex> indices = out.indices();
        indices.ensureCapacity(indexTotal);

        for (int i = 0; i < n; i++) {
            final int ip = i + 1;

            final int nextIndex = (ip >= n) ? 0 : ip;

            CornerIndex t;

            if (handleCount >= 3) {
                t = new CornerIndex(topIndex, hullBase + i, hullBase + nextIndex);
                indices.add(t);
            }

            // Two triangles per edge join the matched ring to the original profile; for n = 4 and
            // i = 3, nextIndex wraps to 0.
            t = new CornerIndex(profileBase + i, bottomBase + i, profileBase + nextIndex);
            indices.add(t);

            t = new CornerIndex(bottomBase + i, bottomBase + nextIndex, profileBase + nextIndex);
            indices.add(t);
        }

        if (indices.size() > indexTotal) {
            Assert.fail();
        }

        workspace.handles.release(workHandle);
        workspace.handles.release(tmpMid);
    }

}
