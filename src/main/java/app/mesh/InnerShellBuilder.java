package app.mesh;

import app.geometry.params.InnerShellParams;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.shape.InnerShellShapeSet;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantA;
import constraints.InnerConstraints;
import layout.InnerShellLayout;
import app.workspace.Workspace;

/** Closed axis-labeled shell builder. */
public class InnerShellBuilder extends GridLayout {
    /**
     * Only narrows the parameter types. Every argument, including faceSource and shapeSet, goes
     * unchanged to GridLayout.
     */
    public InnerShellBuilder(final RenderSettings settings, final LabeledItem shape, final CartesianLabels bounds, final InnerShellParams pointSource, final InnerShellLayout normalSource, final ClosedAxisVariantA edgeSource, final InnerConstraints faceSource, final InnerShellShapeSet shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
