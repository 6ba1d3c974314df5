/*
 * Concrete shell builder for one set of parameter types. All of its work happens in the
 * CoreShellBuilder constructor, which tags the face anchors, sweeps every boundary cell and
 * finishes the mesh.
 */
package app.mesh;

import app.geometry.params.ShapeH0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetH;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantD;
import edgespec.EdgeSpecF0;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecH0;

/**
 * Builder class which creates mesh geometry.
 */
public class CompactShellBuilder extends CoreShellBuilder {
    /**
     * Returns only after the base constructor has added every patch and called finish.
     */
    public CompactShellBuilder(
        RenderSettings params,
        LabeledEntry surface,
        CartesianRawLabels indexer,
        ShapeH0 shape,
        WeightSpecH0 request,
        ClosedChainVariantD routine,
        EdgeSpecF0 edgeSpec,
        ShapeSetH names,
        Workspace workspace
    ) {
        super(params, surface, indexer, shape, request, routine, edgeSpec, names, workspace);
    }
}
