/*
 * Assembles a mirror cube session from the D parts, labelled by CartesianRawLabels over a
 * LabeledEntry spec. ShapeD0 names both the model class and the moves class, so each is fully
 * qualified. The material is a GridMaterial, the chain a closed chain, edges come from a
 * GridBuilder, and GridMesh builds the pieces. The scaled mapper reads the spec and builder, and
 * then the moves and start follow.
 */
package catalog;

import app.builder.GridBuilder;
import app.chart.mapping.ScaledMapperAlpha;
import app.geometry.materials.GridMaterial;
import app.geometry.spec.LabeledEntry;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.GridMesh;
import app.shape.ShapeSetD;
import axislabels.CartesianRawLabels;
import lattice.chain.ClosedChainVariantB;

/**
 * The mirror cube (the D parts, labelled by CartesianRawLabels).
 */
class MirrorHexahedronController extends FamilyController {
    MirrorHexahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LabeledEntry spec = new LabeledEntry();
        CartesianRawLabels colors = new CartesianRawLabels(spec);
        // The model comes before the frame because frameOf copies its camera angles and scale.
        app.geometry.params.ShapeD0 model = new app.geometry.params.ShapeD0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        GridMaterial material = new GridMaterial(model, buffer);
        ClosedChainVariantB chain = new ClosedChainVariantB(settings, spec, model, material);
        GridBuilder edges = new GridBuilder(settings, chain, buffer);
        ShapeSetD shapes = new ShapeSetD(settings, spec, colors, encoder, decoder, buffer);
        GridMesh builder = new GridMesh(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        // The mapper takes the decoder, not the encoder.
        ScaledMapperAlpha mapper = new ScaledMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        app.puzzle.shape2.ShapeD0 moves = new app.puzzle.shape2.ShapeD0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
