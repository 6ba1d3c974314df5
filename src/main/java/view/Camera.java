package view;

import app.workspace.Workspace;
import geom.RotationAngles;
import geom.RotationBuilder;
import geom.Transform3;
import geom.Vec3;

/**
 * How a puzzle is looked at: the Z-Y-Z rotation angles of the view, the point looked at
 * (origin) and the zoom (scale). Models set it up; Projector maps points through it.
 */
public class Camera {
    public final RotationAngles angles = new RotationAngles(0.0, 0.0, 0.0);
    public final Vec3 origin = new Vec3();
    public double scale = 1.0;

    private final Workspace scratch = new Workspace();
    private final Transform3 rotation = new Transform3();

    /** Writes the view coordinates of the world point p into out: x right, y up, z depth. */
    public void toView(Vec3 out, Vec3 p) {
        RotationBuilder.buildRotation(rotation, angles, scratch);
        Vec3 axis = new Vec3();
        double dx = p.x - origin.x, dy = p.y - origin.y, dz = p.z - origin.z;
        // The rotation is orthonormal, so its inverse applied to d is (d·X, d·Y, d·Z).
        rotation.getXAxis(axis);
        double x = dx * axis.x + dy * axis.y + dz * axis.z;
        rotation.getYAxis(axis);
        double y = dx * axis.x + dy * axis.y + dz * axis.z;
        rotation.getZAxis(axis);
        double z = dx * axis.x + dy * axis.y + dz * axis.z;
        out.set(x * scale, y * scale, z * scale);
    }
}
