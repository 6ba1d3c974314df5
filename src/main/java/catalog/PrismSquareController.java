/*
 * Builds the square prism's parts and starts the game with them. CartesianSimpleLabels over a
 * LeafNode spec and the frame of the ShapeB0 model go to prepare first. The material, chain, edge
 * source and shape set feed the PlainCubeLayout builder. GridMapperBeta wraps that builder, and
 * both the moves and the SearchBase use it.
 */
package catalog;

import app.chart.mapping.GridMapperBeta;
import app.edge.EdgeSourceB;
import app.geometry.materials.MaterialB0;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.PlainCubeLayout;
import app.shape.ShapeSetB;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantB;

/**
 * The square prism (the B parts, labelled by CartesianSimpleLabels).
 */
class PrismSquareController extends FamilyController {
    PrismSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LeafNode spec = new LeafNode();
        CartesianSimpleLabels colors = new CartesianSimpleLabels(spec);
        // Written out in full because app.puzzle.shape2.ShapeB0 below has the same simple name.
        app.geometry.params.ShapeB0 model = new app.geometry.params.ShapeB0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialB0 material = new MaterialB0(model, buffer);
        OpenChainVariantB chain = new OpenChainVariantB(settings, spec, model, material);
        EdgeSourceB edges = new EdgeSourceB(settings, chain, buffer);
        ShapeSetB shapes = new ShapeSetB(settings, spec, colors, encoder, decoder, buffer);
        // Takes all earlier parts, so it must come after every one of them.
        PlainCubeLayout builder = new PlainCubeLayout(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        GridMapperBeta mapper = new GridMapperBeta(settings, spec, model, material, builder, buffer, decoder);
        // The move-side ShapeB0, distinct from the geometry model; it works through the mapper.
        app.puzzle.shape2.ShapeB0 moves = new app.puzzle.shape2.ShapeB0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
