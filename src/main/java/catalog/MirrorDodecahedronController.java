/*
 * Assembles a mirror dodecahedron session from the C parts, labelled by PolarRawLabels over a
 * TaggedEntry spec. Two classes are named ShapeC0, one for the model and one for the moves, so
 * both are written with their full package names instead of imports. The rest follows the common
 * order: frame from the model's camera, prepare, material, closed chain, edge source, shape set
 * and PlainLayout builder. A chart mapper fed by chain and builder comes next, then the moves and
 * start.
 */
package catalog;

import app.chart.mapping.ChartMapperAlpha;
import app.edge.EdgeSourceC;
import app.geometry.materials.MaterialC0;
import app.geometry.spec.TaggedEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.PlainLayout;
import app.shape.ShapeSetC;
import axislabels.PolarRawLabels;
import lattice.chain.ClosedFlatVariantA;

/**
 * The mirror dodecahedron (the C parts, labelled by PolarRawLabels).
 */
class MirrorDodecahedronController extends FamilyController {
    MirrorDodecahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        TaggedEntry spec = new TaggedEntry();
        PolarRawLabels colors = new PolarRawLabels(spec);
        app.geometry.params.ShapeC0 model = new app.geometry.params.ShapeC0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialC0 material = new MaterialC0(model, buffer);
        ClosedFlatVariantA chain = new ClosedFlatVariantA(settings, spec, model, material);
        EdgeSourceC edges = new EdgeSourceC(settings, chain, buffer);
        ShapeSetC shapes = new ShapeSetC(settings, spec, colors, encoder, decoder, buffer);
        PlainLayout builder = new PlainLayout(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ChartMapperAlpha mapper = new ChartMapperAlpha(settings, model, material, chain, builder, buffer, decoder);
        // This ShapeC0 is the moves class from app.puzzle.shape2, and it needs the mapper, so it
        // comes after it.
        app.puzzle.shape2.ShapeC0 moves = new app.puzzle.shape2.ShapeC0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
