/*
 * Groups collected intersection points by the constraint plane they lie on and turns each group of
 * three or more into a SegmentState polygon ordered by angle. For each plane index, buildClusters
 * scans every PointRecord's index list and averages the matching positions into a centroid. It
 * then builds an in-plane frame from the plane normal and the direction to the first matching
 * point. angleAround turns each point's direction into a degree value in that frame, and the
 * points are appended in the order the weight buffer holds them after heapify. Four scratch
 * vectors are borrowed from the workspace for the whole call and handed back at the end.
 */
package app.geometry;

import java.util.ArrayList;
import pool.Handle;
import pool.IntStack;
import pool.ListPool;
import app.workspace.Workspace;
import debug.Assert;
import geom.Vec3;
import geom.VecMath;

public abstract class ClusterBuilder {

    // -----------------------------------------------------------------------
    // Assign intersection points to each constraint plane, sort angularly
    // -----------------------------------------------------------------------

    /**
     * For each plane in allPlanes with more than two intersection points
     * on it, gather those points and sort them angularly around their
     * centroid.
     *
     * @param outClusters  output pool of SegmentState
     * @param collected    points to assign
     * @param allPlanes    planes that may contain points
     * @param scratch      scratch buffers
     * @param work         shared scratch vectors
     */
    public static void buildClusters(
        ListPool         outClusters,
        IntStack<PointRecord>  collected,
        ArrayList<ConstraintEntry>  allPlanes,
        WorkBuffers            scratch,
        Workspace              work
    ) {
        // Clearing first means the pool holds only this call's clusters, one per plane with three
        // or more points, in plane order.
        outClusters.clear();

        // These four vectors are reused for every plane, and each iteration overwrites them before
        // reading, so no value carries over between planes.
        Handle<Vec3> hCentroid = work.vectors.acquire();
        Handle<Vec3> hVec      = work.vectors.acquire();
        Handle<Vec3> hUp       = work.vectors.acquire();
        Handle<Vec3> hCross    = work.vectors.acquire();

        Vec3 centroid = hCentroid.get();
        Vec3 vec      = hVec.get();
        Vec3 up       = hUp.get();
        Vec3 cross    = hCross.get();

        int numPlanes = allPlanes.size();
        int numPoints = collected.size();

        for (int pi = 0; pi < numPlanes; ++pi) {
            ConstraintEntry entry = allPlanes.get(pi);
            scratch.indexBuffer.clear();

            for (int idx = 0; idx < numPoints; ++idx) {
                // Plane indices stored in PointRecord.indices are taken as positions in allPlanes,
                // so pi is matched against them directly.
                if (collected.get(idx).indices.contains(pi)) {
                    scratch.indexBuffer.add(idx);
                }
            }

            int count = scratch.indexBuffer.size();
            // Zero, one or two points cannot form a polygon, so such planes get no cluster.
            if (count <= 2) continue;

            SegmentState cluster = outClusters.acquire();

            centroid.reset();
            for (int i = 0; i < count; ++i) {
                PointRecord rec = collected.get(scratch.indexBuffer.values[i]);
                centroid.x = centroid.x + rec.position.x;
                centroid.y = centroid.y + rec.position.y;
                centroid.z = centroid.z + rec.position.z;
            }
            centroid.x = centroid.x / count;
            centroid.y = centroid.y / count;
            centroid.z = centroid.z / count;

            // The polygon's centroid field receives the plane normal here, not the point average
            // computed above, which stays in the local centroid vector.
            cluster.polygon.centroid.copy(entry.plane.normal);

            // Up vector from the centroid toward the first point
            VecMath.combine2(
                up,
                collected.get(scratch.indexBuffer.values[0]).position, 1.0,
                centroid, -1.0
            );
            // The first point must lie away from the centroid, otherwise the up direction has no
            // length and the assertion fires.
            if (!VecMath.normalize(up)) Assert.fail();

            // cross is perpendicular to both the normal and up, which gives the second in-plane
            // axis of the angle frame.
            VecMath.cross(cross, cluster.polygon.centroid, up);
            if (!VecMath.normalize(cross)) Assert.fail();

            // Record each point's angle around the centroid
            scratch.weightBuffer.clear();

            for (int i = 0; i < count; ++i) {
                int idx = scratch.indexBuffer.values[i];
                PointRecord rec = collected.get(idx);

                VecMath.combine2(
                    vec,
                    rec.position, 1.0,
                    centroid, -1.0
                );
                if (!VecMath.normalize(vec)) Assert.fail();

                IndexedValue iv = scratch.weightBuffer.acquire();
                iv.index = idx;
                iv.value = angleAround(vec, up, cross);
            }

            // Sort by angle before reading
            scratch.weightBuffer.heapify();

            // Read in angular order
            cluster.polygon.points.ensureCapacity(count);
            for (int i = 0; i < count; ++i) {
                IndexedValue iv = scratch.weightBuffer.get(i);
                PointRecord rec = collected.get(iv.index);
                // The record's own position object is added, not a new Vec3, so the cluster and
                // collected share each point.
                cluster.polygon.points.add(rec.position);
            }

            cluster.flags.copyFrom(entry.bounds);
        }

        work.vectors.release(hCentroid);
        work.vectors.release(hVec);
        work.vectors.release(hUp);
        work.vectors.release(hCross);
    }

    // -----------------------------------------------------------------------
    // Angle computation
    // -----------------------------------------------------------------------

    private static double angleAround(
        Vec3   vec,
        Vec3   up,
        Vec3   cross
    ) {
        // Worked values: vec equal to cross gives cosine 1 and sine 0, which is 0 degrees. vec
        // equal to up gives atan2(-1, 0) = -90, wrapped to 270, so the first point of every
        // cluster gets 270. vec equal to minus up gives 90.
        double cosine = VecMath.dot(cross, vec);
        double sine   = -VecMath.dot(up,   vec);

        double deg = Math.atan2(sine, cosine) * 180 / Math.PI;

        while (deg < 0)    deg += 360;
        while (deg >= 360) deg -= 360;

        return deg;
    }
}
