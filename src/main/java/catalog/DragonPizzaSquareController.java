/*
 * Assembles a dragon square pizza session from the Q parts, labelled by CartesianLabels over a
 * LabeledItem spec. Its construction order matches the other families: model, camera-matched frame
 * and prepare, then material, closed axis chain, edge source, shape set, mesh builder, coded
 * mapper and moves. Every part that takes a buffer gets the one inherited from the base.
 */
package catalog;

import app.chart.mapping.CodedMapperBeta;
import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialQ0;
import app.geometry.params.ShapeQ0;
import app.geometry.spec.LabeledItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderQ;
import app.puzzle.shape2.ShapeQ;
import app.shape.ShapeSetQ;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantB;

/**
 * The dragon square pizza (the Q parts, labelled by CartesianLabels).
 */
class DragonPizzaSquareController extends FamilyController {
    DragonPizzaSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledItem spec = new LabeledItem();
        CartesianLabels colors = new CartesianLabels(spec);
        ShapeQ0 model = new ShapeQ0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialQ0 material = new MaterialQ0(model, buffer);
        ClosedAxisVariantB chain = new ClosedAxisVariantB(settings, spec, model, material);
        // EdgeSourceBase takes the chain, so it cannot be built before it.
        EdgeSourceBase edges = new EdgeSourceBase(settings, chain, buffer);
        ShapeSetQ shapes = new ShapeSetQ(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderQ builder = new MeshBuilderQ(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        CodedMapperBeta mapper = new CodedMapperBeta(settings, spec, model, material, builder, buffer, decoder);
        ShapeQ moves = new ShapeQ(settings, spec, model, mapper);
        // The SearchBase move finder gets the same material, mapper and moves objects that start
        // binds into the session.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
