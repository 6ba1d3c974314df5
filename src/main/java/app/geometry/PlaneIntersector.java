/*
 * Finds the point where three planes meet, each plane being the set of p with normal·p = offset,
 * using Cramer's rule. flip and flipStart reverse which way a plane faces, changing it in place.
 */
package app.geometry;

import debug.Assert;
import geom.Vec3;

public abstract class PlaneIntersector {
    public static void solve (Vec3 result, Plane A, Plane B, Plane C) {
        result.reset();

        Vec3 nA = A.normal;
        Vec3 nB = B.normal;
        Vec3 nC = C.normal;

        double na0 = nA.x;
        double na1 = nA.y;
        double na2 = nA.z;

        double nb0 = nB.x;
        double nb1 = nB.y;
        double nb2 = nB.z;

        double nc0 = nC.x;
        double nc1 = nC.y;
        double nc2 = nC.z;

        double da = A.offset;
        double db = B.offset;
        double dc = C.offset;

        // det is the 3x3 determinant of the matrix whose rows are the three normals: the three
        // positive diagonal products minus the three negative ones. The normals (1,0,0), (0,1,0)
        // and (0,0,1) give det 1.
        double n01ca2 = na0 * nb1 * nc2 + na1 * nb2 * nc0 + nb0 * na2 * nc1;
        double n02ba1 = na0 * nb2 * nc1 + nc0 * nb1 * na2 + nc2 * na1 * nb0;

        double det = n01ca2 - n02ba1;

        // The 0.001 limit applies to the raw determinant, so its meaning scales with the lengths
        // of the normals.
        if (Math.abs (det) < 0.001) {
            // Nearly parallel planes have no single intersection point.
            Assert.fail ();
        }

        // Each coordinate is the determinant with that column of normals replaced by the offsets,
        // divided by det. With the identity normals above and offsets 1, 2 and 3, the result is
        // (1,2,3).
        double px = (da * nb1 * nc2 + na1 * nb2 * dc + db * na2 * nc1 - (nb2 * da * nc1 + nb1 * dc * na2 + nc2 * na1 * db)) / det;
        double py = (na0 * db * nc2 + nb2 * da * nc0 + nb0 * na2 * dc - (na0 * nb2 * dc + nc0 * db * na2 + nc2 * da * nb0)) / det;
        double pz = (na0 * nb1 * dc + db * na1 * nc0 + nb0 * da * nc1 - (na0 * db * nc1 + nc0 * nb1 * da + dc * na1 * nb0)) / det;

        result.x = px;
        result.y = py;
        result.z = pz;
    }

    /**
     * Only the plane of the entry is flipped; its other fields, such as bounds, are left as they
     * are.
     */
    public static void flipStart (ConstraintEntry cons) {
        flip (cons.plane);
    }

    /**
     * Negating both the normal and the offset keeps the same set of points but reverses which side
     * counts as positive.
     */
    public static void flip (Plane plane) {
        plane.normal.x = -plane.normal.x;
        plane.normal.y = -plane.normal.y;
        plane.normal.z = -plane.normal.z;
        plane.offset = -plane.offset;
    }
}
