/*
 * Sets up five fixed reference points for the prism labels and a rotated copy of each, then sets
 * the view angles. Zp and Zn are rotated about the y axis and the three side points about the z
 * axis. One pooled vector serves as the axis for all five calls and is returned to the pool once
 * they are done.
 */
package app.mesh.prism;

import app.model.Model;
import app.geometry2.RenderSettings;
import app.link.Link;
import pool.Handle;
import app.workspace.Workspace;
import geom.Point2;
import geom.Vec3;

public class PrismFrame extends Model
{
    public final Point2 pointZp;
    public final Point2 pointZn;
    public final Point2 pointXy000;
    public final Point2 pointXy120;
    public final Point2 pointXy240;

    public final Point2 rotatedZp;
    public final Point2 rotatedZn;
    public final Point2 rotatedXy000;
    public final Point2 rotatedXy120;
    public final Point2 rotatedXy240;

    public PrismFrame(RenderSettings model, Workspace p)
    {
        super(model, p);

        pointZp = new Point2(0.0, 0.0);
        pointZn = new Point2(180.0, 0.0);
        pointXy000 = new Point2(90.0, 0.0);
        pointXy120 = new Point2(90.0, 120.0);
        pointXy240 = new Point2(90.0, 240.0);

        Handle h = context.pool.acquire();
        Vec3 axis = (Vec3)h.get();

        axis.set(0.0, 1.0, 0.0);

        rotatedZp = new Point2();
        rotatedZn = new Point2();

        Link.rotate(rotatedZp, pointZp, axis, context);
        Link.rotate(rotatedZn, pointZn, axis, context);

        axis.set(0.0, 0.0, 1.0);

        rotatedXy000 = new Point2();
        rotatedXy120 = new Point2();
        rotatedXy240 = new Point2();

        Link.rotate(rotatedXy000, pointXy000, axis, context);
        Link.rotate(rotatedXy120, pointXy120, axis, context);
        Link.rotate(rotatedXy240, pointXy240, axis, context);

        context.pool.release(h);
        view.angles.set(180.0, 60.0, 45.0);
    }

    /**
     * Both counts equal the level, which FacetMesh uses for its segment totals.
     */
    public int sideCount(int level) {
        return level;
    }

    public int ringCount(int level) {
        return level;
    }
}
