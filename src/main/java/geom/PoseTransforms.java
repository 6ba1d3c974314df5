/*
 * Builds a rotation-only Transform3 from a Pose. SphericalUtil.toVector turns the pose's x and y
 * into a 3D vector, and the pose angle, given in degrees, rotates about that vector through the
 * axis-angle rotation matrix, whose three columns become the transform's axes. The formula gives a
 * pure rotation only when that vector has unit length. Translation stays zero from setIdentity.
 * Scratch objects are borrowed from the workspace pools and handed back at the end.
 */
package geom;

import pool.Handle;
import app.workspace.Workspace;

public abstract class PoseTransforms {

    public static void fromPose(Transform3 transformOut, Pose input, Workspace workspace) {
        transformOut.setIdentity();

        // Each handle must be released to the same pool it came from.
        final Handle h1 = workspace.point2Pool.acquire();
        final Point2 pos = (Point2) h1.get();

        final Handle h2 = workspace.vec3Pool.acquire();
        final Handle h3 = workspace.vec3Pool.acquire();
        final Handle h4 = workspace.vec3Pool.acquire();
        final Handle h5 = workspace.vec3Pool.acquire();

        final Vec3 z = (Vec3) h2.get();
        final Vec3 xRotated = (Vec3) h3.get();
        final Vec3 yRotated = (Vec3) h4.get();
        final Vec3 zRotated = (Vec3) h5.get();

        pos.set(input.x, input.y);
        SphericalUtil.toVector(z, pos);
        final double unitX = z.x;
        final double unitY = z.y;
        final double unitZ = z.z;
        final double angle = input.angle * Math.PI / 180.0; /* degrees to radians */
        final double cosTheta = Math.cos(angle); /* cosine of the rotation angle */
        final double sinTheta = Math.sin(angle); /* sine of the rotation angle */
        // At angle 0, cos is 1 and oneMinusCosTheta is 0, so the three columns reduce to the
        // identity axes.
        final double oneMinusCosTheta = 1.0 - cosTheta;

        // Each product feeds two mirrored entries: for example, xRotated.y is tmp1 + tmp2 while
        // yRotated.x is tmp1 - tmp2.
        final double tmp1 = unitX * unitY * oneMinusCosTheta;
        final double tmp2 = unitZ * sinTheta;
        final double tmp3 = unitX * unitZ * oneMinusCosTheta;
        final double tmp4 = unitY * sinTheta;
        final double tmp5 = unitY * unitZ * oneMinusCosTheta;
        final double tmp6 = unitX * sinTheta;

        /* Axis-angle rotation about z by the pose angle */
        xRotated.set(unitX * unitX * oneMinusCosTheta + cosTheta, tmp1 + tmp2, tmp3 - tmp4);
        yRotated.set(tmp1 - tmp2, unitY * unitY * oneMinusCosTheta + cosTheta, tmp5 + tmp6);
        zRotated.set(tmp3 + tmp4, tmp5 - tmp6, unitZ * unitZ * oneMinusCosTheta + cosTheta);

        transformOut.setXAxis(xRotated);
        transformOut.setYAxis(yRotated);
        transformOut.setZAxis(zRotated);

        workspace.point2Pool.release(h1);
        workspace.vec3Pool.release(h2);
        workspace.vec3Pool.release(h3);
        workspace.vec3Pool.release(h4);
        workspace.vec3Pool.release(h5);
    }
}
