package app.mesh;

import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.params.BasicSurfaceParams;
import app.shape.BasicSurfaceShapeSet;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantE;
import constraints.BasicConstraints;
import layout.BasicSurfaceLayout;
import app.workspace.Workspace;

/**
 * Only narrows the parameter types. Every argument goes unchanged to CoreShellBuilder.
 */
public class BasicSurfaceMeshBuilder extends CoreShellBuilder {
    public BasicSurfaceMeshBuilder(final RenderSettings settings, final LabeledEntry shape, final CartesianRawLabels bounds, final BasicSurfaceParams pointSource, final BasicSurfaceLayout normalSource, final ClosedChainVariantE edgeSource, final BasicConstraints faceSource, final BasicSurfaceShapeSet shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
