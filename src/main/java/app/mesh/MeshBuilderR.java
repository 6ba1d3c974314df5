package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.materials.MaterialR0;
import app.geometry.params.ShapeR0;
import app.geometry.spec.KindedItem;
import app.geometry2.RenderSettings;
import app.shape.ShapeSetR;
import app.workspace.Workspace;
import axislabels.RingLabels;
import lattice.chain.OpenLinearVariantC;

/**
 * Parts of the ShapeR0 puzzles (the dragon pentagonal prism): corner, edge and face parts laid
 * out from the shared anchors and their own layer planes, (level - 1) / 2 layers on every axis,
 * so the middle slab of the two pole loops is built once, by the side edges and side faces.
 * Anchors not tagged hidden are retagged spec.kind first.
 */
public class MeshBuilderR extends AbstractGridMesh {

    public MeshBuilderR(RenderSettings settings, KindedItem spec, RingLabels labels, ShapeR0 shapeParams, MaterialR0 material, OpenLinearVariantC chain, LatticeBuilder source, ShapeSetR shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        PentagonCells cells = PentagonCells.prism(this, this.settings.level);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        layOutPentagon(cells, source.centerChain, spec.kind, workspace);
        finish();
    }
}
