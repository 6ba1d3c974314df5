/*
 * Concrete shell builder for one set of parameter types. The CoreShellBuilder constructor it calls
 * does all the work of tagging anchors, sweeping the boundary cells and finishing the mesh.
 */
package app.mesh;

import app.geometry.spec.LabeledEntry;
import app.geometry.params.ShapeF0;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetF;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantC;
import edgespec.EdgeSpecD0;
import app.workspace.Workspace;
import app.geometry.materials.WeightSpecF0;

/**
 * Builder class which creates shell mesh geometry.
 */
public class ThinShellBuilder extends CoreShellBuilder {
    /**
     * The mesh is complete when this constructor returns, because the base constructor calls
     * finish.
     */
    public ThinShellBuilder(
        RenderSettings params,
        LabeledEntry surface,
        CartesianRawLabels indexer,
        ShapeF0 shape,
        WeightSpecF0 request,
        ClosedChainVariantC routine,
        EdgeSpecD0 edgeSpec,
        ShapeSetF names,
        Workspace workspace
    ) {
        super(params, surface, indexer, shape, request, routine, edgeSpec, names, workspace);
    }
}
