package app.mesh;

import app.builder.LatticeBuilder;
import app.geometry.materials.MaterialX0;
import app.geometry.params.ShapeX0;
import app.geometry.spec.KindedNode;
import app.geometry2.RenderSettings;
import app.shape.AbstractShapeSetF;
import app.workspace.Workspace;
import axislabels.RingSimpleLabels;
import lattice.chain.OpenMixedVariantA;

/**
 * Flat shell of the ShapeX0 puzzles (the pentagonal pizza, one layer thick): the top pole's loop
 * is a single slab through the whole piece, so only the corners, edges and face that touch Zp,
 * and none that touch Zn, are built, each layer of the side loops once; interiorOnly (the holey
 * kind) leaves out the face. The anchors keep their face tags, which the ring labels colour.
 */
public class MeshBuilderX extends PlaneBuilder {

    public MeshBuilderX(RenderSettings settings, boolean interiorOnly, KindedNode spec, RingSimpleLabels labels, ShapeX0 shapeParams, MaterialX0 material, OpenMixedVariantA chain, LatticeBuilder source, AbstractShapeSetF shapeSet, Workspace workspace) {
        super(settings, spec, labels, shapeParams, material, chain, shapeSet, workspace);
        reserve(this.settings.level * this.settings.level * 7 / 2);
        sweepPentagon(PentagonCells.pizza(this), interiorOnly, source.centerChain, workspace);
        finish();
    }
}
