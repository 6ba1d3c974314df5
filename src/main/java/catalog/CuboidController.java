package catalog;

import app.geometry2.AxisBase;
import app.geometry2.EventQueue;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.Session2;
import app.geometry2.SessionView;
import app.geometry.spec.LeafNode;
import axislabels.CartesianSimpleLabels;
import grid.PlainGridSpec;
import grid.PrimaryGridSpec;
import grid.Spacing;
import grid.Vertex;
import voxel.layout.BoundaryLevel;
import voxel.layout.Dimensions;
import voxel.layout.FaceLayout;
import voxel.layout.PlainNodeBuilder;
import voxel.layout.PrimarySolver;
import voxel.layout.ShellGenerator;

/**
 * The cuboids (voxel.layout): the shell of a box of cubes whose sizes differ by two, dims giving
 * each side as the level plus its own amount. A layer turns by a half, or by a quarter where the
 * turn keeps the box whole, so the shape changes as it turns; it is solved when every sticker
 * looks out the way it first did.
 */
class CuboidController extends FamilyController {
    CuboidController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, Dimensions dims) {
        super(status, settings, callbacks, view);
        CartesianSimpleLabels colors = new CartesianSimpleLabels(new LeafNode());
        AxisBase frame = new AxisBase(settings, buffer);
        frame.view.rotation.set(180, 55, 45);
        prepare(status, colors, cursor, frame);

        PrimaryGridSpec kind = new PrimaryGridSpec();
        FaceLayout faces = new FaceLayout(kind, dims, buffer);
        PlainNodeBuilder nodes = new PlainNodeBuilder(settings, new Vertex(), new PlainGridSpec(), encoder, decoder, buffer);
        ShellGenerator shell = new ShellGenerator(settings, kind, new Spacing(settings.maxZoom), dims, faces, nodes, buffer);
        PrimarySolver solver = new PrimarySolver(settings, kind, dims, faces, shell, buffer);
        BoundaryLevel moves = new BoundaryLevel(settings, dims, solver, true);
        // A scramble's first part plays unchecked moves, so it draws them from the half turns.
        BoundaryLevel halfTurns = new BoundaryLevel(settings, dims, solver, false);
        Session2 phase = new Session2(settings, encoder, colors, solver, callbacks, decoder);
        bind(settings, encoder, colors, cursor, frame, solver, moves, new SearchBase(faces, solver, moves, buffer), phase,
            new EventQueue(halfTurns, moves, phase));
        update(status);
    }
}
