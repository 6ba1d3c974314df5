/*
 * Builds the mirror square prism's parts in its constructor and hands them to the inherited start.
 * The labels and the frame read from the geometry model go to prepare first, before any other part
 * exists. Each later part is made from parts built before it, so the lines must stay in this
 * order. The mapper, the move set and a SearchBase over the material, mapper and moves close the
 * chain.
 */
package catalog;

import app.chart.mapping.ScaledMapperDelta;
import app.geometry.materials.MaterialI0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.BasicSurfaceMeshBuilder;
import app.shape.ShapeSetI;
import axislabels.CartesianRawLabels;
import constraints.BasicConstraints;
import lattice.chain.ClosedChainVariantE;

/**
 * The mirror square prism (the I parts, labelled by CartesianRawLabels).
 */
class MirrorPrismSquareController extends FamilyController {
    /**
     * The inherited buffer, cursor, encoder and decoder are used below, so the super call must
     * come first.
     */
    MirrorPrismSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledEntry spec = new LabeledEntry();
        CartesianRawLabels colors = new CartesianRawLabels(spec);
        // Written out in full because app.puzzle.shape2.ShapeI0 below has the same simple name,
        // and importing both would clash.
        app.geometry.params.ShapeI0 model = new app.geometry.params.ShapeI0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialI0 material = new MaterialI0(model, buffer);
        ClosedChainVariantE chain = new ClosedChainVariantE(settings, spec, model, material);
        BasicConstraints edges = new BasicConstraints(settings, chain, buffer);
        ShapeSetI shapes = new ShapeSetI(settings, spec, colors, encoder, decoder, buffer);
        BasicSurfaceMeshBuilder builder = new BasicSurfaceMeshBuilder(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ScaledMapperDelta mapper = new ScaledMapperDelta(settings, spec, model, material, builder, buffer, decoder);
        // The move set reads positions through the mapper built just above.
        app.puzzle.shape2.ShapeI0 moves = new app.puzzle.shape2.ShapeI0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
