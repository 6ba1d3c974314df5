/*
 * Assembles a mirror square pizza session from the F parts, labelled by CartesianRawLabels over a
 * LabeledEntry spec. The model class and the moves class are both named ShapeF0, hence the full
 * package names. WeightSpecF0 fills the material slot. It is followed by a closed chain,
 * EdgeSpecD0 on that chain, the shape set, a ThinShellBuilder, a scaled mapper given the spec, and
 * the moves.
 */
package catalog;

import app.chart.mapping.ScaledMapperBeta;
import app.geometry.materials.WeightSpecF0;
import app.geometry.spec.LabeledEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.ThinShellBuilder;
import app.shape.ShapeSetF;
import axislabels.CartesianRawLabels;
import edgespec.EdgeSpecD0;
import lattice.chain.ClosedChainVariantC;

/**
 * The mirror square pizza (the F parts, labelled by CartesianRawLabels).
 */
class MirrorPizzaSquareController extends FamilyController {
    MirrorPizzaSquareController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledEntry spec = new LabeledEntry();
        CartesianRawLabels colors = new CartesianRawLabels(spec);
        app.geometry.params.ShapeF0 model = new app.geometry.params.ShapeF0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        // WeightSpecF0 is built from the model, and is later passed as the material to the chain,
        // builder, mapper and move finder.
        WeightSpecF0 material = new WeightSpecF0(model, buffer);
        ClosedChainVariantC chain = new ClosedChainVariantC(settings, spec, model, material);
        EdgeSpecD0 edges = new EdgeSpecD0(settings, chain, buffer);
        ShapeSetF shapes = new ShapeSetF(settings, spec, colors, encoder, decoder, buffer);
        ThinShellBuilder builder = new ThinShellBuilder(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        ScaledMapperBeta mapper = new ScaledMapperBeta(settings, spec, model, material, builder, buffer, decoder);
        app.puzzle.shape2.ShapeF0 moves = new app.puzzle.shape2.ShapeF0(settings, spec, model, mapper);
        // start binds the parts, then updates to the status passed in.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
