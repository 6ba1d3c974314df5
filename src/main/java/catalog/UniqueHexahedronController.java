package catalog;

import app.chart.mapping.IndexedMapperAlpha;
import app.geometry.materials.MaterialBaseEleven;
import app.geometry.params.ShapeL0;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.GridCellBuilder;
import app.puzzle.shape2.ShapeJ0;
import app.shape.PlainShape;
import axislabels.PlainRawLabels;
import lattice.chain.OpenFlatVariant;

/**
 * The unique cube (the J parts on the L geometry, its stickers drawn by PlainShape): every piece
 * shows its own part of a picture, so each must go back to its own place.
 */
class UniqueHexahedronController extends FamilyController {
    UniqueHexahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
        super(status, settings, callbacks, view);
        LeafNode spec = new LeafNode();
        PlainRawLabels colors = new PlainRawLabels(spec);
        ShapeL0 model = new ShapeL0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialBaseEleven material = new MaterialBaseEleven(model, buffer);
        OpenFlatVariant chain = new OpenFlatVariant(settings, spec, model, material);
        PlainShape shapes = new PlainShape(settings, spec, colors, encoder, decoder, buffer);
        GridCellBuilder builder = new GridCellBuilder(settings, spec, colors, model, material, chain, shapes, buffer);
        IndexedMapperAlpha mapper = new IndexedMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        ShapeJ0 moves = new ShapeJ0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
