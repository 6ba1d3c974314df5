/*
 * Assembles a dragon square prism session from the T parts, labelled by CartesianLabels over a
 * LabeledItem spec. The model is made first so its camera seeds the frame, and then prepare runs.
 * Material, closed axis chain, edge source, shape set, mesh builder, coded mapper and moves are
 * then built in that order, each from earlier parts, and passed to start.
 */
package catalog;

import app.chart.mapping.CodedMapperDelta;
import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialT0;
import app.geometry.params.ShapeT0;
import app.geometry.spec.LabeledItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderT;
import app.puzzle.shape2.ShapeT;
import app.shape.ShapeSetT;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantD;

/**
 * The dragon square prism (the T parts, labelled by CartesianLabels).
 */
class DragonPrismSquareController extends FamilyController {
    DragonPrismSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledItem spec = new LabeledItem();
        CartesianLabels colors = new CartesianLabels(spec);
        ShapeT0 model = new ShapeT0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialT0 material = new MaterialT0(model, buffer);
        ClosedAxisVariantD chain = new ClosedAxisVariantD(settings, spec, model, material);
        EdgeSourceBase edges = new EdgeSourceBase(settings, chain, buffer);
        ShapeSetT shapes = new ShapeSetT(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderT builder = new MeshBuilderT(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        CodedMapperDelta mapper = new CodedMapperDelta(settings, spec, model, material, builder, buffer, decoder);
        // ShapeT depends on the mapper, and the move finder on both, so these two lines cannot
        // swap.
        ShapeT moves = new ShapeT(settings, spec, model, mapper);
        // Inside start, update(status) runs only after bind, so the session the status asks for
        // begins with every part in place.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
