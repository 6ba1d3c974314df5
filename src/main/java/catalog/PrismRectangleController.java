/*
 * Builds the rectangular prism's parts and passes them to start. CartesianSimpleLabels over a
 * LeafNode spec and the frame of the ShapeA0 model go to prepare before the rest. The material,
 * chain, edge source and shape set feed the PlainGridLayout builder. GridMapperAlpha wraps that
 * builder and is shared by the moves and the SearchBase.
 */
package catalog;

import app.chart.mapping.GridMapperAlpha;
import app.edge.EdgeSourceA;
import app.geometry.materials.MaterialA0;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.PlainGridLayout;
import app.shape.ShapeSetA;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantA;

/**
 * The rectangular prism (the A parts, labelled by CartesianSimpleLabels).
 */
class PrismRectangleController extends FamilyController {
    PrismRectangleController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LeafNode spec = new LeafNode();
        CartesianSimpleLabels colors = new CartesianSimpleLabels(spec);
        // Written out in full because app.puzzle.shape2.ShapeA0 at the end has the same simple
        // name.
        app.geometry.params.ShapeA0 model = new app.geometry.params.ShapeA0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialA0 material = new MaterialA0(model, buffer);
        OpenChainVariantA chain = new OpenChainVariantA(settings, spec, model, material);
        EdgeSourceA edges = new EdgeSourceA(settings, chain, buffer);
        ShapeSetA shapes = new ShapeSetA(settings, spec, colors, encoder, decoder, buffer);
        // Takes every part built before it, so the earlier lines must keep their order.
        PlainGridLayout builder = new PlainGridLayout(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        GridMapperAlpha mapper = new GridMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        // The move-side ShapeA0, distinct from the geometry model above; it reads positions
        // through the mapper.
        app.puzzle.shape2.ShapeA0 moves = new app.puzzle.shape2.ShapeA0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
