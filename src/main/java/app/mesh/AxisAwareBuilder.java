/*
 * Gives patch builders three axis sweep frames on top of the collaborators kept by
 * PatchBuilderBase. The frame references are fixed at construction and only their contents change.
 */
package app.mesh;

import app.geometry.SweepFrame;
import app.geometry.spec.KindedEntry;
import app.geometry.params.ShapeBaseNine;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetI;
import axislabels.RingRawLabels;
import lattice.chain.ClosedMixedVariantBase;
import app.workspace.Workspace;
import app.geometry.materials.MaterialBaseNine;

public abstract class AxisAwareBuilder extends PatchBuilderBase {
    protected final SweepFrame xAxis = new SweepFrame(), yAxis = new SweepFrame(), zAxis = new SweepFrame();

    protected AxisAwareBuilder(final RenderSettings settings, final KindedEntry shape, final RingRawLabels bounds, final ShapeBaseNine pointSource, final MaterialBaseNine normalSource, final ClosedMixedVariantBase edgeSource, final AbstractShapeSetI shapeSet, final Workspace work) {
        // The shapeSet argument takes PatchBuilderBase's faceSource slot, so inherited code that
        // reads faceSource sees this shape set.
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, shapeSet, work);
    }
}
