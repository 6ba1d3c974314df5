/*
 * Geometry helpers for segment polygons and link planes. projectAndMeasure moves a polygon's
 * points in place, first relative to a global point and then into a local frame built from their
 * mean and the polygon's centroid vector, and returns the largest relative distance. angleBetween
 * measures the direction shared by two planes as a degree angle in a given frame. updateAngle
 * derives a link's plane from its left and right constraint planes.
 */
package app.geometry;

import app.model.DrawHelper;
import pool.Handle;
import app.workspace.Workspace;
import geom.Transform3;
import geom.TransformOps;
import geom.Vec3;
import geom.VecMath;

public abstract class SegmentMath {

    // -----------------------------------------------------------------------
    // Project polygon to local frame and return max extent
    // -----------------------------------------------------------------------

    public static double projectAndMeasure(
        Polygon   poly,
        Transform3 out,
        Vec3       global,
        Workspace  work
    ) {
        out.setIdentity();

        Handle<Vec3>       hFounder = work.vectors.acquire();
        Handle<Vec3>       hTemp    = work.vectors.acquire();
        Handle<Transform3> hTrans   = work.transforms.acquire();

        Vec3 zero  = hFounder.get();
        Vec3 temp  = hTemp.get();
        Transform3 trans = hTrans.get();

        // An empty polygon gives 0/0, so the mean becomes NaN and maxDist stays negative infinity.
        int n  = poly.points.size();
        double maxDist = Double.NEGATIVE_INFINITY;

        zero.reset();
        for (int i = 0; i < n; ++i) {
            Vec3 pt = poly.points.get(i);
            zero.x = zero.x + pt.x;
            zero.y = zero.y + pt.y;
            zero.z = zero.z + pt.z;
        }

        // The mean is taken before the translation below and then shifted the same way, so it also
        // ends up relative to global. Example: points (1,0,0) and (3,0,0) with global (1,0,0)
        // become (0,0,0) and (2,0,0), zero becomes (1,0,0), and maxDist is 2.
        zero.x = zero.x / n;
        zero.y = zero.y / n;
        zero.z = zero.z / n;

        for (int i = 0; i < n; ++i) {
            Vec3 pt = poly.points.get(i);
            pt.x = pt.x - global.x;
            pt.y = pt.y - global.y;
            pt.z = pt.z - global.z;
        }

        zero.x = zero.x - global.x;
        zero.y = zero.y - global.y;
        zero.z = zero.z - global.z;

        for (int i = 0; i < n; ++i) {
            // Distances are measured after the translation but before the local transform, so the
            // result is an extent about global.
            maxDist = Math.max(maxDist, VecMath.length(poly.points.get(i)));
        }

        DrawHelper.alignAxis(out, zero, poly.centroid, work);

        // trans is built from out, the frame placed by alignAxis. It is applied to the centroid
        // vector with rotate only and to each point with transformPoint.
        TransformOps.buildInverseChain(trans, out, work);

        // rotate writes to a separate output, so temp takes the result and is then copied back
        // into the centroid.
        trans.rotate(temp, poly.centroid);
        poly.centroid.copy(temp);

        for (int i = 0; i < n; ++i) {
            Vec3 pt = poly.points.get(i);
            trans.transformPoint(temp, pt);
            pt.copy(temp);
        }

        work.vectors.release(hFounder);
        work.vectors.release(hTemp);
        work.transforms.release(hTrans);

        return maxDist;
    }

    // -----------------------------------------------------------------------
    // Compute centroid of polygon points
    // -----------------------------------------------------------------------

    public static void computeCentroid(Vec3 centroid, Polygon poly) {
        int n = poly.points.size();

        centroid.reset();
        for (int i = 0; i < n; ++i) {
            Vec3 pt = poly.points.get(i);
            centroid.x = centroid.x + pt.x;
            centroid.y = centroid.y + pt.y;
            centroid.z = centroid.z + pt.z;
        }

        // With no points this divides 0 by 0 and sets every coordinate to NaN.
        centroid.x = centroid.x / n;
        centroid.y = centroid.y / n;
        centroid.z = centroid.z / n;
    }

    // -----------------------------------------------------------------------
    // Angle in degrees [0, 360) of the two planes' intersection direction
    // within the frame given by lateral and depth
    // -----------------------------------------------------------------------

    public static double angleBetween(
        Plane  pa,
        Plane  pb,
        Vec3   depth,
        Vec3   lateral,
        Vec3   vertical
    ) {
        // vertical is also an output: it is overwritten with the normalized cross product of the
        // two normals, the direction both planes share.
        VecMath.cross(vertical, pa.normal, pb.normal);
        VecMath.normalize(vertical);

        // Worked values: vertical equal to lateral gives 0 degrees, and vertical equal to minus
        // depth gives atan2(1, 0), which is 90. Vertical equal to depth gives -90, wrapped to 270.
        double cosine = VecMath.dot(lateral, vertical);
        double sine   = -VecMath.dot(depth,  vertical);

        double deg = Math.atan2(sine, cosine) * 180 / Math.PI;

        while (deg < 0)    deg += 360;
        while (deg >= 360) deg -= 360;

        return deg;
    }

    // -----------------------------------------------------------------------
    // Update link plane based on two constraint planes
    // -----------------------------------------------------------------------

    public static void updateAngle(SweepFrame link) {
        link.plane.reset();

        double rawDot = VecMath.dot(
            link.left.plane.normal,
            link.right.plane.normal
        );

        // Normals whose dot product is below -0.999 point nearly opposite each other.
        boolean anti = (rawDot < -0.999);
        if (anti) {
            VecMath.combine2(
                link.plane.normal,
                link.left.plane.normal,  1.0,
                link.right.plane.normal, -1.0
            );
            VecMath.normalize(link.plane.normal);
            // For nearly opposite normals the plane lies midway between the two constraints.
            // Example: left normal (0,0,1) with offset 3 and right normal (0,0,-1) with offset 1,
            // which bound -1 ≤ z ≤ 3, give normal (0,0,1) and offset 1, the plane z = 1.
            link.plane.offset = (link.left.plane.offset
                               - link.right.plane.offset) / 2;
        }
        else {
            VecMath.combine2(
                link.plane.normal,
                link.left.plane.normal,  1.0,
                link.right.plane.normal, -1.0
            );
            VecMath.normalize(link.plane.normal);
            // Otherwise the plane passes through the origin and holds the points where both
            // normals give the same dot product.
            link.plane.offset = 0;
        }
    }
}
