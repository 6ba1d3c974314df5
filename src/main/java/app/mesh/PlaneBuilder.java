package app.mesh;

import app.geometry.SweepFrame;
import app.geometry.params.ShapeBaseSix;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetF;
import axislabels.RingSimpleLabels;
import lattice.chain.OpenMixedBase;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecF;

/**
 * Base builder holding three reusable sweep frames.
 */
public abstract class PlaneBuilder extends PatchBuilderBase {
    // Reusable sweep frames.
    protected final SweepFrame frameX = new SweepFrame();
    protected final SweepFrame frameY = new SweepFrame();
    protected final SweepFrame frameZ = new SweepFrame();

    protected PlaneBuilder(
        RenderSettings params,
        KindedNode backbone,
        RingSimpleLabels indexer,
        ShapeBaseSix shape,
        WeightSpecF request,
        OpenMixedBase routine,
        AbstractShapeSetF names,
        Workspace workspace
    ) {
        // This constructor adds no patches. It only forwards to PatchBuilderBase and leaves the
        // three frames for subclasses to fill.
        super(params, backbone, indexer, shape, request, routine, names, workspace);
    }
}
