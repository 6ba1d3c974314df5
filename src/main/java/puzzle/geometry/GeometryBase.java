/*
 * Sets up fixed reference points for the puzzle's orientation and derives rotated points from
 * them. Point2 values are built from two numbers each. The three axis points differ only by 120
 * steps in their second value. The rot points are filled by Link.place, which pairs each reference
 * with a Y or Z axis vector borrowed from the workspace pool.
 */
package puzzle.geometry;

import app.geometry2.RenderSettings;

import geom.Point2;
import geom.Vec3;

import pool.Handle;
import app.workspace.Workspace;

import app.link.Link;

import app.model.Model;

public class GeometryBase extends Model {

    public final Point2 origin;
    public final Point2 flipped;
    public final Point2 axisA;
    public final Point2 axisB;
    public final Point2 axisC;

    public final Point2 rotX;
    public final Point2 rotXFlip;

    public final Point2 rotZ;
    public final Point2 rotZFlipA;
    public final Point2 rotZFlipB;

    public GeometryBase(RenderSettings settings, Workspace workspace) {

        super(settings, workspace);

        origin = new Point2( 0.0,0.0 );

        flipped = new Point2( 180.0,0.0 );

        axisA = new Point2( 90.0,0.0 );
        axisB = new Point2( 90.0,120.0 );
        axisC = new Point2( 90.0,240.0 );

        // The axis vector belongs to the pooled handle; every Link.place call that uses it must
        // run before the release below.
        Handle handle = context.workspace.acquire();
        Vec3 axis = (Vec3) handle.get();

        axis.set(0.0,1.0,0.0);

        rotX = new Point2();
        rotXFlip = new Point2();

        Link.place( rotX, origin, axis, context );
        Link.place( rotXFlip, flipped, axis, context );

        // The same vector is reused for the Z axis, so it is reset only after both Y-axis
        // placements.
        axis.set(0.0,0.0,1.0);

        rotZ = new Point2();
        rotZFlipA = new Point2();
        rotZFlipB = new Point2();

        Link.place( rotZ, axisA, axis, context );
        Link.place( rotZFlipA, axisB, axis, context );
        Link.place( rotZFlipB, axisC, axis, context );

        context.workspace.release(handle);

        view.angles.set( 180.0, 60.0, 45.0 );

    }

    /**
     * Returns the level unchanged; TripleAxisLevel uses the result as its segment side count.
     */
    public int identity( int level ) {
        return level;
    }

}
