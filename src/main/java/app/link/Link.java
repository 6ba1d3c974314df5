package app.link;

import app.workspace.Workspace;
import debug.Assert;
import geom.Point2;
import geom.SphericalUtil;
import geom.Vec3;
import geom.VecMath;

/**
 * Links a direction, given as sphere angles (polar, azimuth in degrees), to the direction at right
 * angles to it that leans towards axis: the part of axis normal to the direction. Named sets pair
 * each direction with its link, so the two are always perpendicular. An axis along the direction
 * has no such part and fails; that is why the poles are linked through the y axis.
 */
public abstract class Link {

    public static void project(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        Vec3 d = new Vec3();
        SphericalUtil.toVector(d, in);
        Vec3 t = new Vec3();
        VecMath.combine2(t, axis, 1.0, d, -VecMath.dot(axis, d));
        if (VecMath.length(t) < 1e-9) Assert.fail();
        VecMath.normalize(t);
        SphericalUtil.toAngles(out, t);
    }

    public static void attach(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        project(out, in, axis, workspace);
    }

    public static void place(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        project(out, in, axis, workspace);
    }

    public static void rotate(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        project(out, in, axis, workspace);
    }

    public static void transformPoint(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        project(out, in, axis, workspace);
    }
}
