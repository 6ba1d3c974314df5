/*
 * Concrete shell builder that forwards polar labels, outer constraints and a shape set, in order,
 * to CubeLayout and adds nothing else. Its behaviour is entirely CubeLayout's for these argument
 * types.
 */
package app.mesh;

import app.geometry.params.ShapeN0;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetN;
import axislabels.PolarFullLabels;
import lattice.chain.ClosedFlatVariantB;
import constraints.OuterConstraints;
import app.workspace.Workspace;
import app.geometry.materials.MaterialN0;

public class OuterShellBuilder extends CubeLayout {
     public OuterShellBuilder(final RenderSettings settings, final TaggedItem shape, final PolarFullLabels bounds, final ShapeN0 pointSource, final MaterialN0 normalSource, final ClosedFlatVariantB edgeSource, final OuterConstraints faceSource, final ShapeSetN shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
