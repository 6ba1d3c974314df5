package app.mesh;

import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialQ0;
import app.geometry.params.ShapeQ0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetQ;
import app.workspace.Workspace;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantB;

/**
 * Grid layout of the ShapeQ0 puzzles.
 * Binds the ShapeQ0 types to GridLayout and adds no behaviour.
 */
public class MeshBuilderQ extends GridLayout {

    public MeshBuilderQ(RenderSettings settings, LabeledItem spec, CartesianLabels labels, ShapeQ0 shapeParams, MaterialQ0 material, ClosedAxisVariantB chain, EdgeSourceBase source, ShapeSetQ shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
