/*
 * Finds the corner points of a region bounded by half-spaces where normal·x is at most offset.
 * solveSystem intersects three planes by Cramer's rule. collectPairs runs it for every pair of
 * face planes against one cap plane, and collectTriples runs it for every triple of hull planes.
 * Each candidate must pass the inside test for its plane set and is then merged with any earlier
 * point within 1e-6 per axis, so each resulting PointRecord lists every index of the planes that
 * produced it. One scratch vector is borrowed per collect call and released on exit.
 */
package app.geometry;

import java.util.ArrayList;
import pool.CornerPool;
import pool.Handle;
import pool.IntStack;
import app.workspace.Workspace;
import geom.Vec3;
import geom.VecMath;

public abstract class HullTests {

    // -----------------------------------------------------------------------
    // Three-plane intersection point
    // -----------------------------------------------------------------------

    /**
     * Solve planes p1,p2,p3 for their unique intersection point.
     *
     * Returns false if the system is degenerate (det near zero).
     */
    public static boolean solveSystem(Vec3 pt, Plane p1, Plane p2, Plane p3) {
        // Resetting first means a degenerate system leaves pt at zero when false is returned.
        pt.reset();

        double a11 = p1.normal.x, a12 = p1.normal.y, a13 = p1.normal.z;
        double a21 = p2.normal.x, a22 = p2.normal.y, a23 = p2.normal.z;
        double a31 = p3.normal.x, a32 = p3.normal.y, a33 = p3.normal.z;

        double b1  = p1.offset;
        double b2  = p2.offset;
        double b3  = p3.offset;

        // This is the determinant of the 3x3 matrix whose rows are the three normals. The test
        // below uses an absolute bound, so it is not scaled by the length of the normals.
        double det = a11 * a22 * a33 + a12 * a23 * a31 + a21 * a13 * a32
                   - (a11 * a23 * a32 + a31 * a22 * a13 + a33 * a12 * a21);

        if (Math.abs(det) < 1e-6) return false;

        // Each coordinate is the determinant with that column replaced by the offsets, divided by
        // det. Example: normals along x, y and z with offsets 1, 2 and 3 give det 1 and pt (1, 2,
        // 3).
        pt.x = (b1  * a22 * a33 + a12 * a23 * b3  + b2  * a13 * a32
              - (a23 * b1  * a32 + a22 * b3  * a13 + a33 * a12 * b2 )) / det;

        pt.y = (a11 * b2  * a33 + a23 * b1  * a31 + a21 * a13 * b3
              - (a11 * a23 * b3  + a31 * b2  * a13 + a33 * b1  * a21)) / det;

        pt.z = (a11 * a22 * b3  + b2  * a12 * a31 + a21 * b1  * a32
              - (a11 * b2  * a32 + a31 * a22 * b1  + b3  * a12 * a21)) / det;

        return true;
    }

    // -----------------------------------------------------------------------
    // Collect pair-plane intersection points
    // -----------------------------------------------------------------------

    /**
     * Find all intersection points of pairs of cornerPlanes with capPlane
     * that lie within all of cornerPlanes.
     *
     * @param outPoints    output list of PointRecord
     * @param capPlane     the third plane every point lies on
     * @param cornerPlanes polygon half-spaces to restrain against
     * @param work         scratch vectors
     */
    public static void collectPairs(
        IntStack<PointRecord> outPoints,
        Plane                 capPlane,
        CornerPool         cornerPlanes,
        Workspace             work
    ) {
        // Clearing first means outPoints ends with only this call's points. The stored indices
        // refer to positions in cornerPlanes, and capPlane is never recorded.
        outPoints.clear();

        Handle<Vec3> h = work.vectors.acquire();
        Vec3 candidate = h.get();

        int n = cornerPlanes.size();
        for (int i = 0; i < n; ++i) {
            Plane pi = cornerPlanes.get(i);

            for (int j = i + 1; j < n; ++j) {
                Plane pj = cornerPlanes.get(j);

                if (!solveSystem(candidate, pi, pj, capPlane)) continue;
                // The candidate lies on planes pi and pj only up to rounding, and the tolerance in
                // isInsideFace lets it pass those two planes.
                if (!isInsideFace(candidate, cornerPlanes)) continue;

                // Check for a duplicate point
                int existing = findMatchingPoint(candidate, outPoints);
                // A point where several face planes meet is reached by several pairs, and each
                // pair adds its two indices, so indices can repeat. Example: three planes meeting
                // at one point yield one record with indices 0,1,0,2,1,2.
                if (existing >= 0) {
                    PointRecord prev = outPoints.get(existing);
                    prev.indices.add(i);
                    prev.indices.add(j);
                    continue;
                }

                PointRecord rec = outPoints.acquire();
                rec.position.copy(candidate);
                rec.indices.add(i);
                rec.indices.add(j);
            }
        }

        work.vectors.release(h);
    }

    // -----------------------------------------------------------------------
    // Collect triple-plane intersection points
    // -----------------------------------------------------------------------

    /**
     * Find all triple-plane intersections that lie inside the hull.
     *
     * @param outPoints   output list of PointRecord
     * @param allCorners  all half-spaces defining the hull
     * @param work        scratch vectors
     */
    public static void collectTriples(
        IntStack<PointRecord> outPoints,
        ArrayList<ConstraintEntry> allCorners,
        Workspace                  work
    ) {
        outPoints.clear();

        Handle<Vec3> h = work.vectors.acquire();
        Vec3 candidate = h.get();

        int n = allCorners.size();

        for (int i = 0; i < n; ++i) {
            Plane pi = allCorners.get(i).plane;
            for (int j = i + 1; j < n; ++j) {
                Plane pj = allCorners.get(j).plane;
                // Each unordered triple is visited once, so n planes cost n(n-1)(n-2)/6 solves,
                // each followed by an inside test over all n planes.
                for (int k = j + 1; k < n; ++k) {
                    Plane pk = allCorners.get(k).plane;

                    if (!solveSystem(candidate, pi, pj, pk)) continue;
                    if (!isInsideAll(candidate, allCorners)) continue;

                    int existing = findMatchingPoint(candidate, outPoints);
                    // Merged triples append all three indices, repeating any index already stored.
                    // These indices refer to positions in allCorners.
                    if (existing >= 0) {
                        PointRecord rec = outPoints.get(existing);
                        rec.indices.add(i);
                        rec.indices.add(j);
                        rec.indices.add(k);
                    }
                    else {
                        PointRecord rec = outPoints.acquire();
                        rec.position.copy(candidate);
                        rec.indices.add(i);
                        rec.indices.add(j);
                        rec.indices.add(k);
                    }
                }
            }
        }

        work.vectors.release(h);
    }

    // -----------------------------------------------------------------------
    // Point matching within hull
    // -----------------------------------------------------------------------

    public static int findMatchingPoint(Vec3 pos, IntStack<PointRecord> collected) {
        // A linear scan returns the first record within 1e-6 on every axis, which is a box test
        // rather than a distance test. A result of -1 means no match, and each lookup grows with
        // the number of points already stored.
        for (int i = 0, n = collected.size(); i < n; ++i) {
            PointRecord rec = collected.get(i);
            if (Math.abs(pos.x - rec.position.x) > 1e-6) continue;
            if (Math.abs(pos.y - rec.position.y) > 1e-6) continue;
            if (Math.abs(pos.z - rec.position.z) > 1e-6) continue;
            return i;
        }
        return -1;
    }

    // -----------------------------------------------------------------------
    // Point-in-half-space tests
    // -----------------------------------------------------------------------

    public static boolean isInsideAll(Vec3 pt, ArrayList<ConstraintEntry> planes) {
        for (ConstraintEntry entry : planes) {
            Plane p = entry.plane;
            // A point is outside only when it exceeds a plane's offset by more than 1e-6. An empty
            // plane list accepts every point.
            if (VecMath.dot(pt, p.normal) > p.offset + 1e-6) return false;
        }
        return true;
    }

    public static boolean isInsideFace(Vec3 pt, CornerPool planes) {
        // This is the same test as isInsideAll, applied to the face planes held in a CornerPool.
        for (int i = 0, n = planes.size(); i < n; ++i) {
            Plane p = planes.get(i);
            if (VecMath.dot(pt, p.normal) > p.offset + 1e-6) return false;
        }
        return true;
    }
}
