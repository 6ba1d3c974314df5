/*
 * Concrete builder with no logic of its own. It passes every constructor argument unchanged, in
 * the same order, to CoreShellBuilder, so all of its behaviour comes from that superclass chain
 * with these argument types.
 */
package app.mesh;

import app.geometry.spec.LabeledEntry;
import app.geometry2.RenderSettings;
import app.geometry.params.ShapeI0;
import app.shape.ShapeSetI;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantE;
import constraints.BasicConstraints;
import app.workspace.Workspace;
import app.geometry.materials.MaterialI0;

public class BasicSurfaceMeshBuilder extends CoreShellBuilder {
    public BasicSurfaceMeshBuilder(final RenderSettings settings, final LabeledEntry shape, final CartesianRawLabels bounds, final ShapeI0 pointSource, final MaterialI0 normalSource, final ClosedChainVariantE edgeSource, final BasicConstraints faceSource, final ShapeSetI shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
