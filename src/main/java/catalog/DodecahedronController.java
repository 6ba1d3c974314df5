/*
 * Assembles a dodecahedron session from the U parts. Labels come first, then the shape model and a
 * frame whose starting angles and zoom are copied from that model's camera, then prepare. After
 * that come the material, chain, edge spec, shape set, mesh builder, mapper and moves, each taking
 * parts built before it. The holey flag reaches only the mesh builder, and start binds everything
 * and updates to the given status.
 */
package catalog;

import app.chart.mapping.RangeMapperAlpha;
import app.geometry.materials.MaterialU0;
import app.geometry.params.ShapeU0;
import app.geometry.spec.TaggedNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderU;
import app.puzzle.shape2.ShapeU;
import app.shape.ShapeSetU;
import axislabels.PolarSimpleLabels;
import edgespec.EdgeSpecE;
import lattice.chain.OpenFlatVariantB;

/**
 * The dodecahedron (the U parts: a dodecahedral ring shape labelled by PolarSimpleLabels): its
 * twelve faces turn by fifths. The holey kind leaves out the face centres (MeshBuilderU's
 * interiorOnly flag).
 */
class DodecahedronController extends FamilyController {
    DodecahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        TaggedNode spec = new TaggedNode();
        PolarSimpleLabels colors = new PolarSimpleLabels(spec);
        ShapeU0 model = new ShapeU0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialU0 material = new MaterialU0(model, buffer);
        OpenFlatVariantB chain = new OpenFlatVariantB(settings, spec, model, material);
        EdgeSpecE edges = new EdgeSpecE(settings, chain, buffer);
        ShapeSetU shapes = new ShapeSetU(settings, spec, colors, encoder, decoder, buffer);
        // Passing holey here, and nowhere else, is what separates the holey kind from the full
        // one.
        MeshBuilderU builder = new MeshBuilderU(settings, holey, spec, colors, model, material, chain, edges, shapes, buffer);
        RangeMapperAlpha mapper = new RangeMapperAlpha(settings, model, material, chain, builder, buffer, decoder);
        ShapeU moves = new ShapeU(settings, spec, model, mapper);
        // The mapper is bound as the optimizer and also feeds the move finder, alongside the same
        // material and moves objects.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
