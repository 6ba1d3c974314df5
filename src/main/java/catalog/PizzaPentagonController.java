/*
 * Builds the pentagonal pizza's parts and passes them to start. The labels over a KindedNode spec
 * and the frame taken from the ShapeX0 model are given to prepare first. Each later part depends
 * on earlier ones: material, chain, lattice edges, shape set, mesh builder, then the mapper and
 * moves. The SearchBase is built over the material, the mapper and the moves.
 */
package catalog;

import app.builder.LatticeBuilder;
import app.chart.mapping.LinearMapperAlpha;
import app.geometry.materials.MaterialX0;
import app.geometry.params.ShapeX0;
import app.geometry.spec.KindedNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderX;
import app.puzzle.shape2.ShapeX;
import app.shape.ShapeSetX;
import axislabels.RingSimpleLabels;
import lattice.chain.OpenMixedVariantA;

/**
 * The pentagonal pizza (the X parts, labelled by RingSimpleLabels). The holey kind
 * leaves out the face centres (MeshBuilderX's interiorOnly flag).
 */
class PizzaPentagonController extends FamilyController {
    /**
     * The holey flag is used only by MeshBuilderX; every other part ignores it.
     */
    PizzaPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        KindedNode spec = new KindedNode();
        RingSimpleLabels colors = new RingSimpleLabels(spec);
        ShapeX0 model = new ShapeX0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialX0 material = new MaterialX0(model, buffer);
        OpenMixedVariantA chain = new OpenMixedVariantA(settings, spec, model, material);
        // The edges come from the chain alone plus settings and buffer, so the chain must exist
        // first.
        LatticeBuilder edges = new LatticeBuilder(settings, chain, buffer);
        ShapeSetX shapes = new ShapeSetX(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderX builder = new MeshBuilderX(settings, holey, spec, colors, model, material, chain, edges, shapes, buffer);
        // This mapper receives the chain directly and takes no spec, unlike the move set built
        // next.
        LinearMapperAlpha mapper = new LinearMapperAlpha(settings, model, material, chain, builder, buffer, decoder);
        ShapeX moves = new ShapeX(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
