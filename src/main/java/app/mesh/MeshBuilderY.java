package app.mesh;

import app.builder.BoundaryBuilder;
import app.geometry.materials.MaterialY0;
import app.geometry.params.ShapeY0;
import app.geometry.spec.BaseNode;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetD;
import app.workspace.Workspace;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantD;

/**
 * Boundary mesh of the ShapeY0 puzzles, every outer cell built.
 * Binds the ShapeY0 types to AbstractBoundaryMesh and adds no behaviour.
 */
public class MeshBuilderY extends AbstractBoundaryMesh {

    public MeshBuilderY(RenderSettings settings, BaseNode spec, CartesianSimpleLabels labels, ShapeY0 shapeParams, MaterialY0 material, OpenChainVariantD chain, BoundaryBuilder source, AbstractShapeSetD shapeSet, Workspace workspace) {
        super(settings, false, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
