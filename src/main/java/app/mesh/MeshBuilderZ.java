package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.materials.MaterialZ0;
import app.geometry.params.ShapeZ0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetF;
import app.workspace.Workspace;
import axislabels.RingSimpleLabels;
import lattice.chain.OpenMixedVariantB;

/**
 * Shell of the ShapeZ0 puzzles (the pentagonal prism): corner, edge and face patches swept from
 * (level - 1) / 2 layers on every axis, so the middle slab of the two pole loops is built once, by
 * the side edges and side faces; interiorOnly (the holey kind) leaves out the face patches. The
 * anchors keep their face tags, which the ring labels colour.
 */
public class MeshBuilderZ extends PlaneBuilder {

    public MeshBuilderZ(RenderSettings settings, boolean interiorOnly, KindedNode spec, RingSimpleLabels labels, ShapeZ0 shapeParams, MaterialZ0 material, OpenMixedVariantB chain, LatticeBuilder source, AbstractShapeSetF shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        PentagonCells cells = PentagonCells.prism(this, this.settings.level);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        sweepPentagon(cells, interiorOnly, source.centerChain, workspace);
        finish();
    }
}
