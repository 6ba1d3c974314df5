/*
 * Assembles a dragon pentagonal pizza session from the P parts over a KindedItem spec, with
 * RingLabels as colours. The model goes first so its camera angles and scale seed the frame, and
 * prepare follows with those colours and that frame. Then come an open linear chain, a
 * LatticeBuilder fed by it, the P shape set and mesh builder, a chart mapper reading builder and
 * chain, and the moves, which start binds.
 */
package catalog;

import app.builder.LatticeBuilder;
import app.chart.mapping.ChartMapperBeta;
import app.geometry.materials.MaterialP0;
import app.geometry.params.ShapeP0;
import app.geometry.spec.KindedItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderP;
import app.puzzle.shape2.ShapeP;
import app.shape.ShapeSetP;
import axislabels.RingLabels;
import lattice.chain.OpenLinearVariantB;

/**
 * The dragon pentagonal pizza (the P parts, labelled by RingLabels).
 */
class DragonPizzaPentagonController extends FamilyController {
    DragonPizzaPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        KindedItem spec = new KindedItem();
        RingLabels colors = new RingLabels(spec);
        ShapeP0 model = new ShapeP0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialP0 material = new MaterialP0(model, buffer);
        OpenLinearVariantB chain = new OpenLinearVariantB(settings, spec, model, material);
        LatticeBuilder edges = new LatticeBuilder(settings, chain, buffer);
        // The shape set takes both the inherited encoder and decoder, while the mapper below gets
        // only the decoder.
        ShapeSetP shapes = new ShapeSetP(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderP builder = new MeshBuilderP(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ChartMapperBeta mapper = new ChartMapperBeta(settings, model, material, chain, builder, buffer, decoder);
        ShapeP moves = new ShapeP(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
