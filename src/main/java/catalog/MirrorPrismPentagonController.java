/*
 * Assembles a mirror pentagonal prism session from the G parts, labelled by RingRawLabels over a
 * KindedEntry spec. The model and the moves are two different classes named ShapeG0, so each is
 * fully qualified. WeightSpecG0 serves as material, ClosedLinearVariantB as chain, EdgeSpecE0 as
 * edges and HollowShellBuilder as builder. A bucket mapper reads chain and builder before the
 * moves are made.
 */
package catalog;

import app.chart.mapping.BucketMapperBeta;
import app.geometry.materials.WeightSpecG0;
import app.geometry.spec.KindedEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.HollowShellBuilder;
import app.shape.ShapeSetG;
import axislabels.RingRawLabels;
import edgespec.EdgeSpecE0;
import lattice.chain.ClosedLinearVariantB;

/**
 * The mirror pentagonal prism (the G parts, labelled by RingRawLabels).
 */
class MirrorPrismPentagonController extends FamilyController {
    MirrorPrismPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        // The base constructor stores status, settings and callbacks and creates the cursor Output
        // named after settings.name, which prepare receives below.
        super(status, settings, callbacks, view);
        KindedEntry spec = new KindedEntry();
        RingRawLabels colors = new RingRawLabels(spec);
        app.geometry.params.ShapeG0 model = new app.geometry.params.ShapeG0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        WeightSpecG0 material = new WeightSpecG0(model, buffer);
        ClosedLinearVariantB chain = new ClosedLinearVariantB(settings, spec, model, material);
        // EdgeSpecE0 is built from the chain and handed to the builder.
        EdgeSpecE0 edges = new EdgeSpecE0(settings, chain, buffer);
        ShapeSetG shapes = new ShapeSetG(settings, spec, colors, encoder, decoder, buffer);
        HollowShellBuilder builder = new HollowShellBuilder(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        BucketMapperBeta mapper = new BucketMapperBeta(settings, model, material, chain, builder, buffer, decoder);
        app.puzzle.shape2.ShapeG0 moves = new app.puzzle.shape2.ShapeG0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
