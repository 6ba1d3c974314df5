package puzzle.geometry;

import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import java.util.ArrayList;

/**
 * The slabs a triangular prism of level n is cut into, one PointLoop per axis in the order of the
 * KeyIndex. Along Zp and Zn the n layers are one unit thick and centred on the origin; along each
 * side direction the triangle of side n (height n * sqrt(3) / 2, its centre a third of the way up)
 * is cut into n strips. Each Segment bounds its slab by start (normal along the axis, the far cut)
 * and end (normal against it, the near cut), and plane is the slab's middle.
 */
public class SheetData extends ProfileBase {
    /** The loops under the name the levels read them by. */
    public final ArrayList<PointLoop> loops = points;

    public SheetData(RenderSettings settings, LevelData names, KeyIndex keys) {
        super(settings);
        if (count <= 0) Assert.fail();
        ArrayList order = keys.getNames();
        for (int a = 0; a < order.size(); a++) {
            String name = (String) order.get(a);
            boolean pole = name.equals(names.Zp) || name.equals(names.Zn);
            double step = pole ? 1.0 : Math.sqrt(3.0) / 2.0;
            // The far end of the first slab: half the layers above the centre, or the inradius
            // of the triangle towards the edge the side direction points at.
            double top = pole ? count / 2.0 : count * step / 3.0;
            PointLoop loop = new PointLoop();
            fillLoop(loop, keys.getStartVector(name), top, step, name);
            points.add(loop);
        }
    }

    private void fillLoop(PointLoop loop, Vec3 axis, double top, double step, String name) {
        for (int i = 0; i < count; i++) {
            double far = (top - i * step) * tolerance;
            double near = (top - (i + 1) * step) * tolerance;
            Segment slab = new Segment();
            slab.start.plane.normal.copy(axis);
            slab.start.plane.offset = far;
            slab.end.plane.normal.set(-axis.x, -axis.y, -axis.z);
            slab.end.plane.offset = -near;
            slab.plane.normal.copy(axis);
            slab.plane.offset = (far + near) / 2.0;
            // The outermost slab opens onto the face the axis points at.
            slab.start.bounds.hasTop = i == 0;
            slab.start.bounds.hasBottom = i == 0;
            slab.start.bounds.hasSide = i == 0;
            slab.start.bounds.tag = i == 0 ? name : "hidden";
            slab.end.bounds.tag = "hidden";
            loop.items.add(slab);
        }
    }
}
