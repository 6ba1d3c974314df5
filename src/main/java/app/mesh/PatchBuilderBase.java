/*
 * Holds shared state for patch builders: the kinded shape, its ring labels and four sources fixed
 * at construction, a scratch vector, a layout buffer and a parts list. AxisAwareBuilder builds on
 * this and supplies its shape set as the face source. The fields are protected and final, so
 * subclasses read them but cannot rebind them.
 */
package app.mesh;

import app.geometry.LayoutState;
import app.geometry.params.PentagonBase;
import app.geometry.spec.KindedBase;
import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.shape.AbstractGridShape;
import axislabels.RingLabelBase;
import geom.Vec3;
import java.util.ArrayList;
import lattice.chain.MixedChainBuilder;
import app.workspace.Workspace;
import app.geometry.materials.MixedMaterialSet;

public abstract class PatchBuilderBase extends SurfaceLevel {
    protected final KindedBase shape;
    protected final RingLabelBase bounds;
    protected final PentagonBase pointSource;
    protected final MixedMaterialSet normalSource;
    protected final MixedChainBuilder edgeSource;
    protected final AbstractGridShape faceSource;

    /**
     * Created once per builder and shared by every operation on it, so any value written here
     * lasts only until the next write.
     */
    protected final Vec3 scratchPoint;
    protected final LayoutState pointBuffer;

    /**
     * Raw list with an initial capacity of 16 that grows as parts are added.
     */
    protected final ArrayList parts;

    protected PatchBuilderBase(final RenderSettings settings, final KindedBase shape, final RingLabelBase bounds, final PentagonBase pointSource, final MixedMaterialSet normalSource, final MixedChainBuilder edgeSource, final AbstractGridShape faceSource, final Workspace work) {
        super(settings, work);

        this.shape             = shape;
        this.bounds            = bounds;
        this.pointSource       = pointSource;
        this.normalSource      = normalSource;
        this.edgeSource        = edgeSource;
        this.faceSource        = faceSource;

        this.scratchPoint      = new Vec3();
        this.pointBuffer       = new LayoutState();
        this.parts             = new ArrayList(16);
    }
}
