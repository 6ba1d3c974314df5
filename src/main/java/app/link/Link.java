package app.link;

import app.workspace.Workspace;
import debug.Assert;
import geom.Point2;
import geom.SphericalUtil;
import geom.Vec3;
import geom.VecMath;

/**
 * Links a direction given as sphere angles (polar, azimuth in degrees) to its angles about another
 * pole: project(out, in, axis) writes the angles of in's direction measured from axis, with the
 * azimuth counted from the x axis (from y when axis lies near x) turned into the plane normal to
 * axis. For axis +z the angles stay as they are; for -z the polar angle becomes 180 minus it.
 */
public abstract class Link {

    public static void project(Point2 out, Point2 in, Vec3 axis, Workspace workspace) {
        Vec3 d = new Vec3();
        Vec3 z = new Vec3(axis);
        if (!VecMath.normalize(z)) Assert.fail();
        Vec3 x = Math.abs(z.x) < 0.9 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        VecMath.combine2(x, x, 1.0, z, -VecMath.dot(x, z));
        VecMath.normalize(x);
        Vec3 y = new Vec3();
        VecMath.cross(y, z, x);
        SphericalUtil.toVector(d, in);
        Vec3 local = new Vec3(VecMath.dot(d, x), VecMath.dot(d, y), VecMath.dot(d, z));
        SphericalUtil.toAngles(out, local);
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
