package app.mesh;

import app.builder.BoundaryBuilder;
import app.geometry.materials.MaterialV0;
import app.geometry.params.ShapeV0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetV;
import app.workspace.Workspace;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantC;

/**
 * Boundary mesh of the ShapeV0 puzzles: every outer cell, or with sparse (the holey cube) only those
 * with at most one odd distance to the border (a 3-cube loses its face centres). Binds the ShapeV0
 * types to AbstractBoundaryMesh and adds no behaviour.
 */
public class MeshBuilderV extends AbstractBoundaryMesh {

    public MeshBuilderV(RenderSettings settings, boolean sparse, BaseNode spec, CartesianSimpleLabels labels, ShapeV0 shapeParams, MaterialV0 material, OpenChainVariantC chain, BoundaryBuilder source, ShapeSetV shapeSet, Workspace workspace) {
        super(settings, sparse, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
