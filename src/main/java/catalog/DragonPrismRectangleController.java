/*
 * Assembles a dragon rectangular prism session from the S parts, labelled by CartesianLabels over
 * a LabeledItem spec. After the model, frame and prepare it builds the material, a closed axis
 * chain, an EdgeSourceBase on that chain, the shape set and the mesh builder. It then makes a
 * coded mapper that takes the spec instead of the chain, and the moves. start binds them and
 * updates to the given status.
 */
package catalog;

import app.chart.mapping.CodedMapperGamma;
import app.edge.EdgeSourceBase;
import app.geometry.materials.MaterialS0;
import app.geometry.params.ShapeS0;
import app.geometry.spec.LabeledItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderS;
import app.puzzle.shape2.ShapeS;
import app.shape.ShapeSetS;
import axislabels.CartesianLabels;
import lattice.chain.ClosedAxisVariantC;

/**
 * The dragon rectangular prism (the S parts, labelled by CartesianLabels).
 */
class DragonPrismRectangleController extends FamilyController {
    DragonPrismRectangleController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        // The base constructor keeps status, settings and callbacks and names the cursor output
        // after settings.name.
        super(status, settings, callbacks, view);
        LabeledItem spec = new LabeledItem();
        CartesianLabels colors = new CartesianLabels(spec);
        ShapeS0 model = new ShapeS0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialS0 material = new MaterialS0(model, buffer);
        ClosedAxisVariantC chain = new ClosedAxisVariantC(settings, spec, model, material);
        EdgeSourceBase edges = new EdgeSourceBase(settings, chain, buffer);
        ShapeSetS shapes = new ShapeSetS(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderS builder = new MeshBuilderS(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        // The mapper is given the decoder but not the encoder.
        CodedMapperGamma mapper = new CodedMapperGamma(settings, spec, model, material, builder, buffer, decoder);
        ShapeS moves = new ShapeS(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
