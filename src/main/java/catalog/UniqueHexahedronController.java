package catalog;

import app.chart.mapping.IndexedMapperAlpha;
import app.geometry.materials.MaterialBaseEleven;
import app.geometry.params.ShapeL0;
import app.geometry.spec.AbstractLeaf;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.GridCellBuilder;
import app.puzzle.shape2.ShapeJ0;
import app.shape.AbstractOrientedShape;
import app.shape.PlainShape;
import app.shape.ScaledShape;
import axislabels.CartesianFontLabels;
import axislabels.FontLabelBase;
import axislabels.PlainRawLabels;
import lattice.chain.OpenFlatVariant;
import spec.FontSpec;

/**
 * The unique cube (the J parts on the L geometry): every piece shows its own part of a picture, so
 * each must go back to its own place. PlainShape draws the picture's stickers; the digit kind's
 * ScaledShape draws each sticker's number in the font colours of CartesianFontLabels instead.
 */
class UniqueHexahedronController extends FamilyController {
    UniqueHexahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean digits) {
        super(status, settings, callbacks, view);
        AbstractLeaf spec = digits ? new FontSpec() : new LeafNode();
        FontLabelBase colors = digits ? new CartesianFontLabels((FontSpec) spec) : new PlainRawLabels(spec);
        ShapeL0 model = new ShapeL0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialBaseEleven material = new MaterialBaseEleven(model, buffer);
        OpenFlatVariant chain = new OpenFlatVariant(settings, spec, model, material);
        AbstractOrientedShape shapes = digits
            ? new ScaledShape(settings, (FontSpec) spec, (CartesianFontLabels) colors, encoder, decoder, buffer)
            : new PlainShape(settings, spec, (PlainRawLabels) colors, encoder, decoder, buffer);
        GridCellBuilder builder = new GridCellBuilder(settings, spec, colors, model, material, chain, shapes, buffer);
        IndexedMapperAlpha mapper = new IndexedMapperAlpha(settings, spec, model, material, builder, buffer, decoder);
        ShapeJ0 moves = new ShapeJ0(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
