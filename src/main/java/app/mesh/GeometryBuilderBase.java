/*
 * Base for builders that turn a labeled shape into parts, as VoxelGridBuilder does. It stores the
 * shape, its label set and the point, normal, edge and face sources. Each builder also gets its
 * own scratch vector, layout buffer and parts list. Nothing is computed here; subclasses do the
 * work, in VoxelGridBuilder from the constructor once this one returns.
 */
package app.mesh;

import app.geometry.LayoutState;
import app.geometry.params.PolyhedronBase;
import app.geometry.spec.LabeledBase;
import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.shape.AbstractShape;
import axislabels.LabelSet;
import geom.Vec3;
import java.util.ArrayList;
import lattice.chain.ChainBuilder;
import app.workspace.Workspace;
import app.geometry.materials.MaterialSet;

/** Shared geometry plumbing for builders that create labeled shapes from point/edge/face sources. */
public abstract class GeometryBuilderBase extends SurfaceLevel {
    protected final LabeledBase shape;
    protected final LabelSet bounds;
    protected final PolyhedronBase pointSource;
    protected final MaterialSet normalSource;
    protected final ChainBuilder edgeSource;
    /**
     * VoxelGridBuilder casts this to AbstractBaseShape. The cast holds because that class's
     * constructor only accepts an AbstractBaseShape.
     */
    protected final AbstractShape faceSource;

    protected final Vec3 scratchPoint;
    protected final LayoutState pointBuffer;
    protected final ArrayList parts;

    protected GeometryBuilderBase(final RenderSettings settings, final LabeledBase shape, final LabelSet bounds, final PolyhedronBase pointSource, final MaterialSet normalSource, final ChainBuilder edgeSource, final AbstractShape faceSource, final Workspace work) {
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
