package app.geometry;

import debug.Assert;
import geom.Point2;
import geom.Pose;
import geom.PoseTransforms;
import geom.SphericalUtil;
import geom.Transform3;
import geom.Vec3;
import java.util.ArrayList;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;

/**
 * Builds top, bottom and center plane chains for a sweep. Offset and expansion amounts are
 * multiplied by scale before they reach the planes.
 */
public abstract class SweepBase {
    protected final int count;
    protected final double scale;

    public final ArrayList topChain;
    public final ArrayList bottomChain;
    public final ArrayList centerChain;

    private final Pose rotation;
    private final Point2  offset;   // Offset direction.
    private double offsetAmount;    // Offset magnitude.
    private double expand;

    //----------------------------------------------------------------------------------------------

    protected SweepBase (RenderSettings settings) {
        // scale is read from maxZoom and converts the offset and expand amounts into plane units.
        count    = settings.level;
        scale    = settings.maxZoom;
        topChain = new ArrayList ();
        bottomChain = new ArrayList ();
        centerChain = new ArrayList ();
        rotation = new Pose ();
        offset = new Point2 ();
        offsetAmount = 0.0;
        expand = 0.0;
    }

    //----------------------------------------------------------------------------------------------

    protected void fillChains (ProfileBase profile) {
        // Top planes are flipped copies of each loop's first segment end; bottom planes copy its start.
        ChainUtils.mirrorChain (topChain, profile);
        // Both chains get one entry per loop, in loop order.
        ChainUtils.copyChain   (bottomChain, profile);
    }

    //----------------------------------------------------------------------------------------------

    /**
     * Builds the center chain from the bottom chain using the current rotation, offset and expansion.
     */
    protected void build (Workspace ws) {
        // Order matters: the pose sets the basis, then the translation is applied, then the planes
        // are transformed and their offsets grown by expand times scale.
        Transform3 transform = new Transform3 ();

        {   // Point the sweep basis in the desired direction.
            PoseTransforms.fromPose (transform, rotation, ws);
        }

        {   // Shift the axis of the sweep basis.
            Vec3 scaledOffset = new Vec3 ();
            // For example, amount 0.5 with scale 4 shifts the axis by 2 units along the offset
            // direction.
            double indexUnits = offsetAmount * scale;
            SphericalUtil.toVectorScaled (scaledOffset, offset, indexUnits);
            transform.setTranslation (scaledOffset);
        }

        {   // Scale the sweep in the transform.
            double indexUnits = expand * scale;
            ChainUtils.transformChain (centerChain, topChain, bottomChain, transform, indexUnits, ws);
        }

        {   // Check that every laid-out point lies inside the center planes.
            double beyond = ChainUtils.computeBeyond (topChain, centerChain, ws);
            double normal = beyond / scale;
            // Passes only when every point lies more than 1e-6 (after dividing by scale) inside
            // every center plane. A zero or positive distance prints the state and fails.
            if (normal < -0.000001) {
                return;
            }
            System.out.println ("Rotate = " + rotation);
            System.out.println ("Offset = " + offset + " => " + offsetAmount);
            System.out.println ("Expand = " + expand);
            System.out.println ("Beyond = " + normal);
            Assert.fail ();
        }
    }
    //----------------------------------------------------------------------------------------------

    protected void setExpand (double expand) {
        // Takes effect on the next build, where it is multiplied by scale and added to every
        // center plane offset.
        this.expand = expand;
    }

    protected void setOffset (double u, double v, double amount) {
        offset.set (u, v);
        offsetAmount = amount;
    }

    protected void setRotate (double u, double v, double count) {
        rotation.set (u, v, count);
    }
}
