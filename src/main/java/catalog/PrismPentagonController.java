/*
 * Builds the pentagonal prism's parts and starts the game with them. The RingSimpleLabels over a
 * KindedNode spec and the frame of the ShapeZ0 model go to prepare first. The material, chain,
 * lattice edges and shape set then feed MeshBuilderZ. LinearMapperBeta wraps that builder, and the
 * ShapeZ moves and the SearchBase share it.
 */
package catalog;

import app.builder.LatticeBuilder;
import app.chart.mapping.LinearMapperBeta;
import app.geometry.materials.MaterialZ0;
import app.geometry.params.ShapeZ0;
import app.geometry.spec.KindedNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderZ;
import app.puzzle.shape2.ShapeZ;
import app.shape.ShapeSetX;
import axislabels.RingSimpleLabels;
import lattice.chain.OpenMixedVariantB;

/**
 * The pentagonal prism (the Z parts, labelled by RingSimpleLabels). The holey kind
 * leaves out the face centres (MeshBuilderZ's interiorOnly flag).
 */
class PrismPentagonController extends FamilyController {
    /**
     * The holey flag is passed only to MeshBuilderZ below.
     */
    PrismPentagonController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        KindedNode spec = new KindedNode();
        RingSimpleLabels colors = new RingSimpleLabels(spec);
        ShapeZ0 model = new ShapeZ0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialZ0 material = new MaterialZ0(model, buffer);
        OpenMixedVariantB chain = new OpenMixedVariantB(settings, spec, model, material);
        LatticeBuilder edges = new LatticeBuilder(settings, chain, buffer);
        // The same ShapeSetX class as the pentagonal pizza, built over this controller's own spec
        // and labels.
        ShapeSetX shapes = new ShapeSetX(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderZ builder = new MeshBuilderZ(settings, holey, spec, colors, model, material, chain, edges, shapes, buffer);
        // Receives the chain directly and no spec; the move set built next takes the spec.
        LinearMapperBeta mapper = new LinearMapperBeta(settings, model, material, chain, builder, buffer, decoder);
        ShapeZ moves = new ShapeZ(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
