/*
 * Assembles a sticker cube session from the W parts on a StickerSpec, labelled by
 * CartesianSimpleLabels. It takes no holey flag, and MeshBuilderW is built without one. The shape
 * set is ShapeSetV, the same class the plain cube uses, here built on the sticker spec. Otherwise
 * the order is the common one: model, frame, prepare, material, chain, boundary builder, mesh
 * builder, tiled mapper, moves, then start.
 */
package catalog;

import app.builder.BoundaryBuilder;
import app.chart.mapping.TiledMapperAlpha;
import app.geometry.materials.MaterialW0;
import app.geometry.params.ShapeW0;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderW;
import app.puzzle.shape2.ShapeW;
import app.shape.ShapeSetV;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainFlatBase;
import spec.StickerSpec;

/**
 * The sticker cube (the W parts on a StickerSpec, labelled by CartesianSimpleLabels): a holey
 * cube whose three axes turn by quarters.
 */
class HexahedronStickerController extends FamilyController {
    HexahedronStickerController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        StickerSpec spec = new StickerSpec();
        CartesianSimpleLabels colors = new CartesianSimpleLabels(spec);
        ShapeW0 model = new ShapeW0(settings, buffer);
        AxisBase frame = frameOf(model);
        // prepare receives the frame that frameOf seeded with this model's rotation angles and
        // zoom scale.
        prepare(status, colors, cursor, frame);

        MaterialW0 material = new MaterialW0(model, buffer);
        OpenChainFlatBase chain = new OpenChainFlatBase(settings, spec, model, material);
        BoundaryBuilder edges = new BoundaryBuilder(settings, chain, buffer);
        ShapeSetV shapes = new ShapeSetV(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderW builder = new MeshBuilderW(settings, spec, colors, model, material, chain, edges, shapes, buffer);
        // TiledMapperAlpha is given the spec, not the chain.
        TiledMapperAlpha mapper = new TiledMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        ShapeW moves = new ShapeW(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
