package puzzle.geometry;

import app.geometry.FaceState;
import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import java.util.ArrayList;

/**
 * The slabs a flat triangular puzzle of level n is cut into, one PointLoop per axis in the order of
 * the KeyIndex. Along Zp and Zn it is one layer, a unit thick and centred on the origin; along each
 * side direction the triangle of side n (height n * sqrt(3) / 2, its centre a third of the way up)
 * is cut into n strips. Each Segment bounds its slab by start (normal along the axis, the far cut)
 * and end (normal against it, the near cut), and plane is the slab's middle. The outermost start
 * opens onto the face the axis points at, and the last end onto the opposite face (the other pole;
 * a side direction has a corner opposite, no face).
 */
public class SheetData extends ProfileBase {
    private static final String HIDDEN = "hidden";

    /** The loops under the name the levels read them by. */
    public final ArrayList<PointLoop> loops = points;

    public SheetData(RenderSettings settings, LevelData names, KeyIndex keys) {
        super(settings);
        if (count <= 0) Assert.fail();
        ArrayList order = keys.getNames();
        for (int a = 0; a < order.size(); a++) {
            String name = (String) order.get(a);
            boolean pole = name.equals(names.Zp) || name.equals(names.Zn);
            String opposite = !pole ? HIDDEN : name.equals(names.Zp) ? names.Zn : names.Zp;
            double step = pole ? 1.0 : Math.sqrt(3.0) / 2.0;
            // The far end of the first slab: half the layer above the centre, or the inradius of
            // the triangle towards the edge the side direction points at.
            double top = pole ? 0.5 : count * step / 3.0;
            PointLoop loop = new PointLoop();
            fillLoop(loop, keys.getStartVector(name), pole ? 1 : count, top, step, name, opposite);
            points.add(loop);
        }
    }

    private void fillLoop(PointLoop loop, Vec3 axis, int slabs, double top, double step, String name,
            String opposite) {
        for (int i = 0; i < slabs; i++) {
            double far = (top - i * step) * tolerance;
            double near = (top - (i + 1) * step) * tolerance;
            Segment slab = new Segment();
            slab.start.plane.normal.copy(axis);
            slab.start.plane.offset = far;
            slab.end.plane.normal.set(-axis.x, -axis.y, -axis.z);
            slab.end.plane.offset = -near;
            slab.plane.normal.copy(axis);
            slab.plane.offset = (far + near) / 2.0;
            open(slab.start.bounds, i == 0 ? name : HIDDEN);
            open(slab.end.bounds, i == slabs - 1 ? opposite : HIDDEN);
            loop.items.add(slab);
        }
    }

    /** A face named tag is shown (and takes touches); the hidden one is not. */
    private static void open(FaceState face, String tag) {
        boolean shown = !HIDDEN.equals(tag);
        face.hasTop = shown;
        face.hasBottom = shown;
        face.hasSide = shown;
        face.tag = tag;
    }
}
