/*
 * Holds shared state for corner-oriented builders: the shape, its labels and four sources fixed at
 * construction, a scratch vector, a layout buffer and a list for produced parts. Subclasses such
 * as SurfaceMeshBuilder read these protected final fields. The references never change after the
 * constructor, though the objects behind them may.
 */
package app.mesh;

import app.geometry.LayoutState;
import app.geometry.params.DodecaRingBase;
import app.geometry.spec.CornerSpecBase;
import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.shape.AbstractLayerShape;
import axislabels.PolarLabelBase;
import geom.Vec3;
import java.util.ArrayList;
import lattice.chain.LinearChainBuilder;
import app.workspace.Workspace;
import app.geometry.materials.LinearMaterialSet;

public abstract class CornerBuilderBase extends SurfaceLevel {
    protected final CornerSpecBase shape;
    protected final PolarLabelBase bounds;
    protected final DodecaRingBase pointSource;
    protected final LinearMaterialSet normalSource;
    protected final LinearChainBuilder edgeSource;
    protected final AbstractLayerShape faceSource;

    /**
     * SurfaceMeshBuilder passes this to each sweep as the place to write the patch origin. The
     * next sweep overwrites it, so the value must be read first.
     */
    protected final Vec3 scratchPoint;
    protected final LayoutState pointBuffer;

    /**
     * Raw list that starts with room for 16 parts and grows past that.
     */
    protected final ArrayList parts;

    protected CornerBuilderBase(final RenderSettings settings, final CornerSpecBase shape, final PolarLabelBase bounds, final DodecaRingBase pointSource, final LinearMaterialSet normalSource, final LinearChainBuilder edgeSource, final AbstractLayerShape faceSource, final Workspace work) {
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
