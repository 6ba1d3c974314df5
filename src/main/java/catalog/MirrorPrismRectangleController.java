/*
 * Assembles a mirror rectangular prism session from the H parts, labelled by CartesianRawLabels
 * over a LabeledEntry spec. ShapeH0 names both the model class and the moves class, so both are
 * fully qualified. The sequence is model, camera-matched frame and prepare, then WeightSpecH0
 * material, closed chain, EdgeSpecF0 edges, shape set and CompactShellBuilder. A scaled mapper
 * given the spec, the moves and start complete it.
 */
package catalog;

import app.chart.mapping.ScaledMapperGamma;
import app.geometry.materials.WeightSpecH0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.CompactShellBuilder;
import app.shape.ShapeSetH;
import axislabels.CartesianRawLabels;
import edgespec.EdgeSpecF0;
import lattice.chain.ClosedChainVariantD;

/**
 * The mirror rectangular prism (the H parts, labelled by CartesianRawLabels).
 */
class MirrorPrismRectangleController extends FamilyController {
    MirrorPrismRectangleController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledEntry spec = new LabeledEntry();
        CartesianRawLabels colors = new CartesianRawLabels(spec);
        app.geometry.params.ShapeH0 model = new app.geometry.params.ShapeH0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        WeightSpecH0 material = new WeightSpecH0(model, buffer);
        ClosedChainVariantD chain = new ClosedChainVariantD(settings, spec, model, material);
        EdgeSpecF0 edges = new EdgeSpecF0(settings, chain, buffer);
        ShapeSetH shapes = new ShapeSetH(settings, spec, colors, encoder, decoder, buffer);
        CompactShellBuilder builder = new CompactShellBuilder(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        // ScaledMapperGamma gets the spec and builder but not the chain.
        ScaledMapperGamma mapper = new ScaledMapperGamma(settings, spec, model, material, builder, buffer, decoder);
        app.puzzle.shape2.ShapeH0 moves = new app.puzzle.shape2.ShapeH0(settings, spec, model, mapper);
        // Every object handed to start that takes a buffer received the same inherited one.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
