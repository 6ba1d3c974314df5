package app.mesh;

import app.geometry.params.OuterShellParams;
import app.geometry.spec.TaggedItem;
import app.geometry2.RenderSettings;
import app.shape.OuterShellShapeSet;
import axislabels.PolarFullLabels;
import lattice.chain.ClosedFlatVariantB;
import constraints.OuterConstraints;
import layout.OuterShellLayout;
import app.workspace.Workspace;

/**
 * Only narrows the parameter types. Every argument goes unchanged to CubeLayout.
 */
public class OuterShellBuilder extends CubeLayout {
     public OuterShellBuilder(final RenderSettings settings, final TaggedItem shape, final PolarFullLabels bounds, final OuterShellParams pointSource, final OuterShellLayout normalSource, final ClosedFlatVariantB edgeSource, final OuterConstraints faceSource, final OuterShellShapeSet shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
