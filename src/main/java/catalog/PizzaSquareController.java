/*
 * Builds the square pizza's parts and starts the game with them. A LeafNode spec with its
 * CartesianSimpleLabels and the frame of the ShapeY0 model go to prepare before the rest. The
 * material, chain, boundary edges and shape set then all feed MeshBuilderY. The GridMapperDelta
 * wraps that builder, and the moves and SearchBase share the mapper.
 */
package catalog;

import app.builder.BoundaryBuilder;
import app.chart.mapping.GridMapperDelta;
import app.geometry.materials.MaterialY0;
import app.geometry.params.ShapeY0;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderY;
import app.puzzle.shape2.ShapeY;
import app.shape.ShapeSetA;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantD;

/**
 * The square pizza (the Y parts, labelled by CartesianSimpleLabels).
 */
class PizzaSquareController extends FamilyController {
    PizzaSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LeafNode spec = new LeafNode();
        CartesianSimpleLabels colors = new CartesianSimpleLabels(spec);
        ShapeY0 model = new ShapeY0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialY0 material = new MaterialY0(model, buffer);
        OpenChainVariantD chain = new OpenChainVariantD(settings, spec, model, material);
        BoundaryBuilder edges = new BoundaryBuilder(settings, chain, buffer);
        ShapeSetA shapes = new ShapeSetA(settings, spec, colors, encoder, decoder, buffer);
        // Takes every part built so far, so it cannot move above any of them.
        MeshBuilderY builder = new MeshBuilderY(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        // Gets the decoder but not the encoder; only the shape set above is given both.
        GridMapperDelta mapper = new GridMapperDelta(settings, spec, model, material, builder, buffer, decoder);
        ShapeY moves = new ShapeY(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
