/*
 * Concrete shell builder with no logic of its own. It hands each constructor argument, in order,
 * to GridLayout. The constraint face source and the shape set travel as separate arguments, and
 * all behaviour is GridLayout's.
 */
package app.mesh;

import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetO;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantA;
import constraints.InnerConstraints;
import app.workspace.Workspace;
import app.geometry.materials.MaterialO0;

/** Closed axis-labeled shell builder. */
public class InnerShellBuilder extends GridLayout {
    public InnerShellBuilder(final RenderSettings settings, final LabeledItem shape, final CartesianLabels bounds, final ShapeO0 pointSource, final MaterialO0 normalSource, final ClosedAxisVariantA edgeSource, final InnerConstraints faceSource, final ShapeSetO shapeSet, final Workspace work) {
        super(settings, shape, bounds, pointSource, normalSource, edgeSource, faceSource, shapeSet, work);
    }
}
