/*
 * Assembles a dragon cube session from the O parts, labelled by CartesianLabels over a LabeledItem
 * spec. After the model, its camera-matched frame and prepare, it builds the material, a closed
 * axis chain, inner constraints, the shape set and an inner shell builder. Then come a coded
 * mapper and the moves, which it hands to start. Unlike the chain-fed mappers, CodedMapperAlpha is
 * given the spec rather than the chain.
 */
package catalog;

import app.chart.mapping.CodedMapperAlpha;
import app.geometry.materials.MaterialO0;
import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.InnerShellBuilder;
import app.puzzle.shape2.ShapeO;
import app.shape.ShapeSetO;
import axislabels.CartesianLabels;
import constraints.InnerConstraints;
import lattice.chain.ClosedAxisVariantA;

/**
 * The dragon cube (the O parts: level by level by level, labelled by CartesianLabels): its three
 * axes turn by quarters.
 */
class DragonHexahedronController extends FamilyController {
    DragonHexahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledItem spec = new LabeledItem();
        CartesianLabels colors = new CartesianLabels(spec);
        ShapeO0 model = new ShapeO0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialO0 material = new MaterialO0(model, buffer);
        ClosedAxisVariantA chain = new ClosedAxisVariantA(settings, spec, model, material);
        // These constraints are built from the chain, so the chain must exist first, and the shell
        // builder then takes them.
        InnerConstraints faces = new InnerConstraints(settings, chain, buffer);
        ShapeSetO shapes = new ShapeSetO(settings, spec, colors, encoder, decoder, buffer);
        InnerShellBuilder builder = new InnerShellBuilder(settings, spec, colors, model, material, chain, faces, shapes, buffer);
        CodedMapperAlpha mapper = new CodedMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        ShapeO moves = new ShapeO(settings, spec, model, mapper);
        // start binds the mapper as the optimizer, so CodedMapperAlpha must be an
        // AbstractOptimizer, and then updates to the status.
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
