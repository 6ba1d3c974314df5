/*
 * Builds a convex fan polygon from planes and measures a polygon's distances from the origin.
 * buildFan gives each bounding plane an angle: the direction of its intersection line with the
 * base plane, measured in an in-plane basis taken from the first bound. It then intersects each
 * consecutive pair of planes, in that order, with the base plane to get the corners. computeOffset
 * records the largest corner distance and, for every edge, the nearest point of the edge's line to
 * the origin, inverted, along with the smallest such distance. Scratch vectors come from workspace
 * handles and go back before each method returns. sortPool is static and is cleared at the start
 * of each buildFan call.
 */
package app.geometry;

import app.model.Bounds;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import debug.Assert;
import pool.Handle;
import pool.Heap;
import app.workspace.Workspace;

public abstract class PolarSort {
    /**
     * Static pool of index/angle entries shared by every buildFan call; its contents are valid
     * only until the next call clears it.
     */
    private static final Heap sortPool = new Heap(32);

    public static void buildFan(Polygon out, Plane base, ArrayList<Plane> bounds, Workspace workspace) {
        out.reset();

        Handle basisBinormalHandle = workspace.handles.acquire();
        Handle basisTangentHandle = workspace.handles.acquire();
        Handle workHandle = workspace.handles.acquire();

        Vec3 basisBinormal = (Vec3) basisBinormalHandle.get();
        Vec3 basisTangent = (Vec3) basisTangentHandle.get();
        Vec3 work = (Vec3) workHandle.get();

        // bounds must not be empty: ArrayList.get(0) throws IndexOutOfBoundsException on an empty
        // list.
        Plane seed = bounds.get(0);

        // The tangent lies along the line where the base plane meets the seed plane, so the seed's
        // angle is 0: angleAround then gets work equal to the tangent, cos 1, sin 0.
        VecMath.cross(basisTangent, base.normal, seed.normal);
        VecMath.normalize(basisTangent);
        // The binormal completes a right-handed basis inside the base plane, so angles can be
        // measured there.
        VecMath.cross(basisBinormal, basisTangent, base.normal);
        VecMath.normalize(basisBinormal);

        final int n = bounds.size();
        sortPool.clear();

        // Each entry keeps the plane's position in bounds, so the reordered entries can be mapped
        // back to planes.
        for (int i = 0; i < n; i++) {
            IndexedValue e = sortPool.acquire();
            double key = angleAround(base, bounds.get(i), basisBinormal, basisTangent, work);
            e.index = i;
            e.value = key;
        }

        // After heapify, entries are read by position; that order is the order in which corners
        // are emitted.
        sortPool.heapify();

        // The centroid is set to the base normal, not to an average of the corners.
        out.centroid.copy(base.normal);
        out.points.ensureCapacity(n);

        for (int i = 0; i < n; i++) {
            // ip wraps so the last plane pairs with the first and the polygon closes; for n = 4
            // the pairs are (0,1), (1,2), (2,3), (3,0).
            int ip = (i + 1 >= n) ? 0 : i + 1;
            int a = sortPool.get(i).index;
            int b = sortPool.get(ip).index;

            Plane pa = bounds.get(a);
            Plane pb = bounds.get(b);

            // A fresh Vec3 is needed because out.points keeps it, while the pooled scratch vectors
            // are handed back.
            Vec3 point = new Vec3();
            PlaneIntersector.solve(point, base, pa, pb);
            out.points.add(point);
        }

        workspace.handles.release(basisBinormalHandle);
        workspace.handles.release(basisTangentHandle);
        workspace.handles.release(workHandle);
    }

    // angle in degrees of the intersection line with p, wrapped to [0, 360)
    private static double angleAround(
            Plane base,
            Plane p,
            Vec3 basisBinormal,
            Vec3 basisTangent,
            Vec3 work
    ) {
        // work is the unit direction of the line where p meets the base plane. Its dot products
        // with the basis give that direction's sine and cosine in the plane.
        VecMath.cross(work, base.normal, p.normal);
        VecMath.normalize(work);

        double sinValue = VecMath.dot(basisBinormal, work);
        double cosValue = VecMath.dot(basisTangent, work);

        // The sine is negated, which reverses the direction of the angle. For example, work equal
        // to minus the binormal gives sin -1, cos 0, so atan2(1, 0) is 90 degrees.
        double angle = Math.atan2(-sinValue, cosValue) * 180.0 / Math.PI;
        // atan2 in degrees lies in (-180, 180], so the loops only move negatives up; for example,
        // -90 becomes 270.
        while (angle < 0) {
            angle += 360.0;
        }
        while (angle >= 360.0) {
            angle -= 360.0;
        }
        return angle;
    }

    public static void computeOffset(Bounds bounds, Polygon polygon, Workspace workspace) {
        bounds.reset();

        // Distances are measured from the fixed origin (0,0,0), not from the polygon's centroid.
        bounds.axis.set(0, 0, 1);
        bounds.origin.set(0, 0, 0);

        final int n = polygon.points.size();

        // maxDist starts at negative infinity, so an empty polygon leaves it there, and the later
        // scaling keeps it there.
        bounds.maxDist = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < n; i++) {
            Vec3 p = polygon.points.get(i);
            bounds.maxDist = Math.max(bounds.maxDist, VecMath.length(p));
        }

        Handle workAHandle = workspace.handles.acquire();
        Handle workBHandle = workspace.handles.acquire();

        Vec3 edge = (Vec3) workAHandle.get();
        Vec3 ap = (Vec3) workBHandle.get();

        bounds.rim.ensureCapacity(n);
        bounds.minDist = Double.POSITIVE_INFINITY;

        for (int i = 0; i < n; i++) {
            int ip = (i + 1 >= n) ? 0 : i + 1;

            Vec3 a = polygon.points.get(i);
            Vec3 b = polygon.points.get(ip);

            // edge runs from a to b, and ap runs from the origin to b.
            VecMath.combine2(edge, b, 1.0, a, -1.0);
            VecMath.combine2(ap, b, 1.0, bounds.origin, -1.0);

            Vec3 along = new Vec3();
            // Subtracting ap's projection on edge leaves the perpendicular from the origin to the
            // edge's line. edge must have nonzero length, or the division gives NaN.
            VecMath.combine2(along, ap, 1.0, edge, -VecMath.dot(ap, edge) / VecMath.dot(edge, edge));

            // Example: the edge from (2,-1,0) to (2,1,0) gives along (2,0,0) and dist 2. After
            // inversion the rim point is (0.5,0,0), and minDist can drop to 2.
            double dist = VecMath.length(along);

            // invert the edge's foot point: along / |along|^2
            along.x /= dist * dist;
            along.y /= dist * dist;
            along.z /= dist * dist;

            bounds.rim.add(along);
            bounds.minDist = Math.min(bounds.minDist, dist);
        }

        // One rim point is expected per edge; any other count fails the assertion.
        if (bounds.rim.size() != n) {
            Assert.fail();
        }

        // The bounds are widened by 0.1% on each side, so points lying exactly on them still count
        // as inside.
        bounds.minDist *= 0.999;
        bounds.maxDist *= 1.001;

        workspace.handles.release(workAHandle);
        workspace.handles.release(workBHandle);
    }
}
