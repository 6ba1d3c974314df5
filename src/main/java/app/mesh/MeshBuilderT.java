package app.mesh;

import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialT0;
import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetT;
import app.workspace.Workspace;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantD;

/**
 * Grid layout of the ShapeT0 puzzles.
 * Binds the ShapeT0 types to GridLayout and adds no behaviour.
 */
public class MeshBuilderT extends GridLayout {

    public MeshBuilderT(RenderSettings settings, LabeledItem spec, CartesianLabels labels, ShapeT0 shapeParams, MaterialT0 material, ClosedAxisVariantD chain, EdgeSourceBase source, ShapeSetT shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
