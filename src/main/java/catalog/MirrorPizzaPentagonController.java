/*
 * Assembles a mirror pentagonal pizza session from the E parts, labelled by RingRawLabels over a
 * KindedEntry spec. The model and moves share the name ShapeE0, so both appear fully qualified.
 * After the frame and prepare it builds a LatticeMaterial, an open linear chain, a LatticeBuilder
 * on that chain, the shape set and a LatticeMesh. A bucket mapper reading chain and builder
 * follows, and then the moves.
 */
package catalog;

import app.builder.LatticeBuilder;
import app.chart.mapping.BucketMapperAlpha;
import app.geometry.materials.LatticeMaterial;
import app.geometry.spec.KindedEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.LatticeMesh;
import app.shape.ShapeSetE;
import axislabels.RingRawLabels;
import lattice.chain.OpenLinearVariantA;

/**
 * The mirror pentagonal pizza (the E parts, labelled by RingRawLabels).
 */
class MirrorPizzaPentagonController extends FamilyController {
    MirrorPizzaPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        KindedEntry spec = new KindedEntry();
        RingRawLabels colors = new RingRawLabels(spec);
        app.geometry.params.ShapeE0 model = new app.geometry.params.ShapeE0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        LatticeMaterial material = new LatticeMaterial(model, buffer);
        OpenLinearVariantA chain = new OpenLinearVariantA(settings, spec, model, material);
        LatticeBuilder edges = new LatticeBuilder(settings, chain, buffer);
        ShapeSetE shapes = new ShapeSetE(settings, spec, colors, encoder, decoder, buffer);
        LatticeMesh builder = new LatticeMesh(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        BucketMapperAlpha mapper = new BucketMapperAlpha(settings, model, material, chain, builder, buffer, decoder);
        app.puzzle.shape2.ShapeE0 moves = new app.puzzle.shape2.ShapeE0(settings, spec, model, mapper);
        // The moves go to start twice over, as the moves and inside the SearchBase, together with
        // the same mapper and material.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
