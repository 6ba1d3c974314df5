package catalog;

import app.geometry2.AxisBase;
import app.geometry2.EventQueue;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.SearchBase;
import app.geometry2.SessionPhase;
import app.geometry2.SessionView;
import app.geometry.spec.LeafNode;
import axislabels.CartesianSimpleLabels;
import grid.CubeGridSpec;
import grid.GridSpec;
import grid.PlainGridSpec;
import grid.PrimaryGridSpec;
import grid.ScaledGridSpec;
import grid.Spacing;
import grid.Vertex;
import java.util.Locale;
import voxel.layout.AbstractNodeBuilder;
import voxel.layout.AbstractVoxelSolver;
import voxel.layout.BoundaryLevel;
import voxel.layout.Dimensions;
import voxel.layout.FaceLayout;
import voxel.layout.PlainNodeBuilder;
import voxel.layout.PrimarySolver;
import voxel.layout.ScaledNodeBuilder;
import voxel.layout.SecondarySolver;
import voxel.layout.ShellGenerator;
import voxel.layout.TertiarySolver;

/**
 * The cuboids (voxel.layout): the shell of a box of cubes whose sides differ by two, dims giving
 * each side as the level plus its own amount. A layer turns by a half, or by a quarter where the
 * turn keeps the box whole, so the shape changes as it turns. The plain kinds are solved when
 * every sticker looks out the way it first did (PrimarySolver); the digit kinds (scaled, turned
 * stickers) and the image and movie kinds (each face's part of the picture) when every piece is
 * back in its place and turn (SecondarySolver and TertiarySolver).
 */
class CuboidController extends FamilyController {
    CuboidController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view, Dimensions dims) {
        super(status, settings, callbacks, view);
        CartesianSimpleLabels colors = new CartesianSimpleLabels(new LeafNode());
        AxisBase frame = new AxisBase(settings, buffer);
        frame.view.rotation.set(180, 55, 45);
        prepare(status, colors, cursor, frame);

        String key = settings.name.toLowerCase(Locale.US);
        GridSpec kind;
        AbstractNodeBuilder nodes;
        if (key.endsWith("_digit")) {
            kind = new CubeGridSpec();
            nodes = new ScaledNodeBuilder(settings, (CubeGridSpec) kind, new ScaledGridSpec(), encoder, decoder, buffer);
        } else if (key.endsWith("_image") || key.endsWith("_movie")) {
            kind = new Vertex();
            nodes = new PlainNodeBuilder(settings, (Vertex) kind, new PlainGridSpec(), encoder, decoder, buffer);
        } else {
            kind = new PrimaryGridSpec();
            nodes = new PlainNodeBuilder(settings, new Vertex(), new PlainGridSpec(), encoder, decoder, buffer);
        }
        FaceLayout faces = new FaceLayout(kind, dims, buffer);
        ShellGenerator shell = new ShellGenerator(settings, kind, new Spacing(settings.maxZoom), dims, faces, nodes, buffer);
        AbstractVoxelSolver solver = kind instanceof CubeGridSpec
            ? new SecondarySolver(settings, (CubeGridSpec) kind, dims, faces, shell, buffer)
            : kind instanceof Vertex
            ? new TertiarySolver(settings, (Vertex) kind, dims, faces, shell, buffer)
            : new PrimarySolver(settings, (PrimaryGridSpec) kind, dims, faces, shell, buffer);

        BoundaryLevel moves = new BoundaryLevel(settings, dims, solver, true);
        // A scramble's first part plays unchecked moves, so it draws them from the half turns.
        BoundaryLevel halfTurns = new BoundaryLevel(settings, dims, solver, false);
        SessionPhase phase = new SessionPhase(settings, encoder, colors, solver, callbacks, decoder);
        bind(settings, encoder, colors, cursor, frame, solver, moves, new SearchBase(faces, solver, moves, buffer), phase,
            new EventQueue(halfTurns, moves, phase));
        update(status);
    }
}
