package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.materials.MaterialP0;
import app.geometry.params.ShapeP0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetP;
import app.workspace.Workspace;
import axislabels.RingLabels;
import lattice.chain.OpenLinearVariantB;

/**
 * Parts of the ShapeP0 puzzles (the dragon pentagonal pizza, one layer thick): corner, edge and
 * face parts laid out from the shared anchors and their own layer planes. The top pole's loop is
 * a single slab through the whole piece, so only the corners, edges and face that touch Zp, and
 * none that touch Zn, are built, each layer of the side loops once. Anchors not tagged hidden are
 * retagged spec.kind first.
 */
public class MeshBuilderP extends AbstractGridMesh {

    public MeshBuilderP(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeP0 shapeParams, MaterialP0 material, OpenLinearVariantB chain, LatticeBuilder source, ShapeSetP shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        layOutPentagon(PentagonCells.pizza(this), source.centerChain, spec.kind, workspace);
        finish();
    }
}
