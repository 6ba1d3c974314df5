/*
 * Assembles a dragon dodecahedron session from the N parts, labelled by PolarFullLabels over a
 * TaggedItem spec. The model is built first so frameOf can copy its camera angles and scale, and
 * prepare then receives the colours, the inherited cursor and that frame. Material, closed chain,
 * outer constraints, shape set and outer shell builder follow, and the projected mapper reads the
 * builder and chain. The same inherited buffer goes to every part that takes one.
 */
package catalog;

import app.chart.mapping.ProjectedMapperAlpha;
import app.geometry.materials.MaterialN0;
import app.geometry.params.ShapeN0;
import app.geometry.spec.TaggedItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.OuterShellBuilder;
import app.puzzle.shape2.ShapeN;
import app.shape.ShapeSetN;
import axislabels.PolarFullLabels;
import constraints.OuterConstraints;
import lattice.chain.ClosedFlatVariantB;

/**
 * The dragon dodecahedron (the N parts, labelled by PolarFullLabels).
 */
class DragonDodecahedronController extends FamilyController {
    DragonDodecahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        TaggedItem spec = new TaggedItem();
        PolarFullLabels colors = new PolarFullLabels(spec);
        ShapeN0 model = new ShapeN0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialN0 material = new MaterialN0(model, buffer);
        ClosedFlatVariantB chain = new ClosedFlatVariantB(settings, spec, model, material);
        OuterConstraints edges = new OuterConstraints(settings, chain, buffer);
        ShapeSetN shapes = new ShapeSetN(settings, spec, colors, encoder, decoder, buffer);
        OuterShellBuilder builder = new OuterShellBuilder(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ProjectedMapperAlpha mapper = new ProjectedMapperAlpha(settings, model, material, chain, builder, buffer, decoder);
        // ShapeN needs the finished mapper, so the moves are built last, just before start binds
        // them and updates to the status.
        ShapeN moves = new ShapeN(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
