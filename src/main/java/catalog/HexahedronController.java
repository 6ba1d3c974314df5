/*
 * Assembles a cube session from the V parts, labelled by CartesianSimpleLabels over a LeafNode
 * spec. Model, camera-matched frame and prepare come first. Then come the material, open chain,
 * boundary builder, shape set, mesh builder, grid mapper and moves, each built from earlier parts.
 * The holey flag goes only to MeshBuilderV, so the holey and full cubes share all other parts, and
 * start binds them and updates to the given status.
 */
package catalog;

import app.builder.BoundaryBuilder;
import app.chart.mapping.GridMapperGamma;
import app.geometry.materials.MaterialV0;
import app.geometry.params.ShapeV0;
import app.geometry.spec.LeafNode;
import app.geometry2.AxisBase;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionView;
import app.mesh.MeshBuilderV;
import app.puzzle.shape2.ShapeV;
import app.shape.ShapeSetV;
import axislabels.CartesianSimpleLabels;
import lattice.chain.OpenChainVariantC;

/**
 * The cube (the V parts: level by level by level, labelled by CartesianSimpleLabels): its three
 * axes turn by quarters. The holey kind is built sparse (MeshBuilderV): a 3-cube has no face
 * centres.
 */
class HexahedronController extends FamilyController {
    HexahedronController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, boolean holey) {
        super(status, settings, callbacks, view);
        LeafNode spec = new LeafNode();
        CartesianSimpleLabels colors = new CartesianSimpleLabels(spec);
        ShapeV0 model = new ShapeV0(settings, buffer);
        AxisBase frame = frameOf(model);
        prepare(status, colors, cursor, frame);

        MaterialV0 material = new MaterialV0(model, buffer);
        OpenChainVariantC chain = new OpenChainVariantC(settings, spec, model, material);
        // The boundary builder is fed the chain, and both go on to the mesh builder.
        BoundaryBuilder edges = new BoundaryBuilder(settings, chain, buffer);
        ShapeSetV shapes = new ShapeSetV(settings, spec, colors, encoder, decoder, buffer);
        MeshBuilderV builder = new MeshBuilderV(settings, holey, spec, colors, model, material, chain, edges, shapes, buffer);
        // GridMapperGamma takes the spec and builder but not the chain.
        GridMapperGamma mapper = new GridMapperGamma(settings, spec, model, material, builder, buffer, decoder);
        ShapeV moves = new ShapeV(settings, spec, model, mapper);
        start(colors, frame, mapper, moves, new SearchBase(material, mapper, moves, buffer));
    }
}
