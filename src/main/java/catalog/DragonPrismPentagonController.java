/*
 * Assembles a dragon pentagonal prism session from the R parts, labelled by RingLabels over a
 * KindedItem spec. It follows the same sequence as the pentagonal pizza, using the R-variant
 * classes. Those are an open linear chain, a LatticeBuilder on it, a mesh builder, and a chart
 * mapper that reads builder and chain.
 */
package catalog;

import app.builder.LatticeBuilder;
import app.chart.mapping.ChartMapperGamma;
import app.geometry.materials.MaterialR0;
import app.geometry.params.ShapeR0;
import app.geometry.spec.KindedItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderR;
import app.puzzle.shape2.ShapeR;
import app.shape.ShapeSetR;
import axislabels.RingLabels;
import lattice.chain.OpenLinearVariantC;

/**
 * The dragon pentagonal prism (the R parts, labelled by RingLabels).
 */
class DragonPrismPentagonController extends FamilyController {
    DragonPrismPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        KindedItem spec = new KindedItem();
        RingLabels colors = new RingLabels(spec);
        ShapeR0 model = new ShapeR0(settings, buffer);
        AxisBase frame = frameOf(model);
        // prepare gets the frame whose rotation and zoom frameOf took from this model, so the
        // model must come first.
        prepare(status, colors, cursor, frame);

        MaterialR0 material = new MaterialR0(model, buffer);
        OpenLinearVariantC chain = new OpenLinearVariantC(settings, spec, model, material);
        LatticeBuilder edges = new LatticeBuilder(settings, chain, buffer);
        ShapeSetR shapes = new ShapeSetR(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderR builder = new MeshBuilderR(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ChartMapperGamma mapper = new ChartMapperGamma(settings, model, material, chain, builder, buffer, decoder);
        // ShapeR is built from the spec, the model and the finished mapper, and start then binds
        // it both as the moves and inside the event queue.
        ShapeR moves = new ShapeR(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
