package app.mesh;

import app.builder.BoundaryBuilder;
import app.geometry.materials.MaterialW0;
import app.geometry.params.ShapeW0;
import app.geometry.spec.SpecH;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetD;
import app.workspace.Workspace;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainFlatBase;

/**
 * Boundary mesh of the ShapeW0 puzzles (the sticker cube), built sparse: the cells whose distance
 * to the border is odd along two axes (the centre of each face of the 3-cube) are holes.
 */
public class MeshBuilderW extends AbstractBoundaryMesh {

    public MeshBuilderW(RenderSettings settings, SpecH spec, CartesianSimpleLabels labels, ShapeW0 shapeParams, MaterialW0 material, OpenChainFlatBase chain, BoundaryBuilder source, AbstractShapeSetD shapeSet, Workspace workspace) {
        super(settings, true, spec, labels, shapeParams, material, chain, source, shapeSet, workspace);
    }
}
