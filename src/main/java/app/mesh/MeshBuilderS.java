package app.mesh;

import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialS0;
import app.geometry.params.ShapeS0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetS;
import app.workspace.Workspace;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantC;

/**
 * Grid layout of the ShapeS0 puzzles.
 * Binds the ShapeS0 types to GridLayout and adds no behaviour.
 */
public class MeshBuilderS extends GridLayout {

    public MeshBuilderS(RenderSettings settings, LabeledItem spec, CartesianLabels labels, ShapeS0 shapeParams, MaterialS0 material, ClosedAxisVariantC chain, EdgeSourceBase source, ShapeSetS shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
