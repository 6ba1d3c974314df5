/*
 * Builds a whole 2x2x2 game from minimal subclasses of the engine's bases and runs it through
 * Session. The parts are eight corner pieces with three stickers each, a checker that reads each
 * piece's side from its position, and twelve turns, one each way per axis and layer. Three named
 * poles complete the set, and CubeController binds it all. Kind 2 starts scrambled and idle, kind
 * 1 starts solved, and kind 0 restores a save, or without one starts a new scrambled run. Moves
 * and undos are queued, so play() steps two frames before their effect is checked.
 */
package app.geometry2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.model.Bounds;
import app.model.Flag;
import app.model.ForceGraph;
import app.model.PointList;
import app.workspace.Workspace;
import geom.Point2;
import geom.Segment3;
import geom.SegmentUtil;
import geom.State;
import geom.Transform3;
import geom.Vec3;
import geom.Vectors5;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import optim.io.ColorPaintData;
import optim.io.SaveFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A session of a 2x2x2 cube, built as the game screen builds one, run through the engine: the
 * cube's parts are the smallest subclasses of the engine's bases.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * POLES[i] is the direction given to AXES[i]; Solver.findBody and Poles both depend on this
     * shared order.
     */
    private static final String[] AXES = {"X", "Y", "Z"};
    private static final Point2[] POLES = {new Point2(90, 0), new Point2(90, 90), new Point2(0, 0)};

    static class Cube extends SurfaceLevel {
        Cube(RenderSettings settings, Workspace workspace) {
            super(settings, workspace);
            for (int i = 0; i < 8; i++) {
                // Bit k of i gives the sign of coordinate k: i = 5 (binary 101) puts the corner at
                // (1, -1, 1).
                double[] c = {(i & 1) * 2 - 1, (i >> 1 & 1) * 2 - 1, (i >> 2 & 1) * 2 - 1};
                Transform3 position = new Transform3();
                position.setTranslation(c[0], c[1], c[2]);
                ForceGraph graph = new ForceGraph();
                // sqrt(3) is the length of the corner offset c, for instance (1, -1, 1).
                graph.radius = Math.sqrt(3.0);
                for (int a = 0; a < 3; a++) {
                    // Each sticker faces outward along axis a only: for the corner (1, -1, 1) and
                    // a = 1, its z-axis and position are (0, -1, 0).
                    double[] z = new double[3];
                    z[a] = c[a];
                    Transform3 face = new Transform3();
                    face.setZAxis(z[0], z[1], z[2]);
                    // The x and y axes depend only on a, not on the corner's signs: a = 0 gives x
                    // = (0, 1, 0) and y = (0, 0, 1).
                    face.setXAxis(a == 2 ? 1 : 0, a == 0 ? 1 : 0, a == 1 ? 1 : 0);
                    face.setYAxis(a == 1 ? 1 : 0, a == 2 ? 1 : 0, a == 0 ? 1 : 0);
                    face.setTranslation(z[0], z[1], z[2]);
                    graph.add(face, new Flag(touchArea(), true, true, null, null, null));
                }
                addPart("c" + i, position, graph, new PointList());
            }
            finish();
        }
    }

    /** The touch area of a cube face: the disc inside its 2 x 2 square. */
    static Bounds touchArea() {
        Bounds bounds = new Bounds();
        bounds.setSize(1.0);
        return bounds;
    }

    static class Solver extends AbstractOptimizer {
        Solver(RenderSettings settings, Cube cube, Workspace workspace) {
            super(settings, cube, workspace);
        }

        /**
         * Returns the index of the name in AXES, or -1 for any other name; findBody then throws on
         * POLES[-1], and evaluateTerm falls through to z.
         */
        private static int axis(String name) {
            return java.util.Arrays.asList(AXES).indexOf(name);
        }

        public Point2 findBody(String id) { return POLES[axis(id)]; }
        public boolean isValid(Workspace workspace) { return checkForward(workspace); }
        /**
         * Gives 1 when the point lies on the positive side of the named axis and 0 otherwise: for
         * "Y" and p = (0.5, -2, 1), the result is 0.
         */
        public int evaluateTerm(String name, Vec3 p) { return (axis(name) == 0 ? p.x : axis(name) == 1 ? p.y : p.z) > 0 ? 1 : 0; }
        /**
         * The solver never reports convergence, and the name and limit checks always pass, so
         * validity rests on checkForward alone.
         */
        public boolean isConverged() { return false; }
        public boolean checkName(String name, Workspace workspace) { return true; }
        public boolean checkLimits(Workspace workspace) { return true; }
    }

    static class Turns extends BaseLevel {
        /**
         * Adds one turn each way for every axis and both layers: 3 × 2 × 2 = 12 segments.
         */
        Turns(Solver solver) {
            for (String axis : AXES) {
                for (int layer = 0; layer < 2; layer++) {
                    add(new Segment(solver, axis, layer, 2, 1, 4, 2));
                    add(new Segment(solver, axis, layer, 2, -1, 4, 2));
                }
            }
        }
    }

    static class Poles extends AbstractNamedSet {
        Poles(Workspace workspace) {
            super(workspace);
            // Each pole is registered with a second direction: X and Y pair with the Z pole, and Z
            // pairs with the X pole.
            register("X", POLES[0], POLES[2]);
            register("Y", POLES[1], POLES[2]);
            register("Z", POLES[2], POLES[0]);
        }
    }

    /** Binds the parts the way a family's controller does. */
    static class CubeController extends SessionController {
        CubeController(GameStatus status, RenderSettings settings, GameCallbacks callbacks, SessionView view) {
            super(settings.name, callbacks, view, status.timestamp);
            AxisBase frame = new AxisBase(settings, buffer);
            Solver solver = new Solver(settings, new Cube(settings, buffer), buffer);
            Turns turns = new Turns(solver);
            PuzzleData clock = new PuzzleData();
            Output cursor = new Output(settings.name);
            prepare(status, clock, cursor, frame);
            SessionPhase phase = new SessionPhase(settings, encoder, clock, solver, callbacks, decoder);
            // bind takes the turns directly and also inside the SearchBase that combines them with
            // the poles and the solver; the EventQueue gets the turns twice and the phase.
            bind(settings, encoder, clock, cursor, frame, solver, turns,
                new SearchBase(new Poles(buffer), solver, turns, buffer), phase, new EventQueue(turns, turns, phase));
            // update runs last, once bind has wired every part.
            update(status);
        }
    }

    static class View extends SessionView {
        View(SaveFile save) {
            super(new ColorPaintData(), save);
        }

        public String format(String presetName) { return presetName; }
    }

    /**
     * Collects the records and counts the wins that the callbacks report. JUnit builds a new test
     * instance for each test, so both start empty.
     */
    private final ArrayList<report.Record> records = new ArrayList<>();
    private int wins;

    private Session start(int kind, SaveFile save) {
        GameCallbacks callbacks = new GameCallbacks(records::add, () -> wins++);
        // Every session is a level-2 "cube" built with the fixed timestamp 42, which the
        // controller hands to its base.
        return new Session(new CubeController(new GameStatus(kind, 42L), new RenderSettings("cube", 2), callbacks, new View(save)));
    }

    private static ArrayList<Transform3> state(Session session) {
        // Copies each saved transform, so the snapshot stays as it was even if the session later
        // changes the saved transforms in place.
        ArrayList<Transform3> copy = new ArrayList<>();
        for (Object t : session.optimizer.getSavedPositions()) {
            copy.add(new Transform3((Transform3) t));
        }
        return copy;
    }

    private static void assertSame(ArrayList<Transform3> expected, Session session) {
        ArrayList now = session.optimizer.getSavedPositions();
        for (int i = 0; i < expected.size(); i++) {
            // Compares the first 12 elements of each transform within 1e-9, walking the expected
            // list's length.
            for (int k = 0; k < 12; k++) {
                assertEquals(expected.get(i).elements[k], ((Transform3) now.get(i)).elements[k], 1e-9);
            }
        }
    }

    /** Two frames apart: an undo is prepared in the first and played in the second. */
    private static void play(Session session) throws InterruptedException {
        session.step(1.0);
        // The sleep lets real time pass between the two frames.
        Thread.sleep(120);
        session.step(1.0);
    }

    @Test
    public void freshGameIsScrambledAndMovesUndoAndSolve() throws Exception {
        Session session = start(2, null);
        // Kind 2 starts scrambled and stays idle until setRunning(true).
        assertFalse(session.optimizer.isValid(session.getContext()));
        assertFalse(session.isRunning());
        session.setRunning(true);
        assertTrue(session.isRunning());

        ArrayList<Transform3> before = state(session);
        // The id begins with the axis and layer of one of the turns built in Turns.
        session.moveBy("X1R1", 0.0, 0.0);
        play(session);
        // Corner 1 lies at x = 1, where evaluateTerm gives 1 for X, so this turn of X layer 1 must
        // move it.
        assertFalse(java.util.Arrays.equals(before.get(1).elements, ((Transform3) session.optimizer.getSavedPositions().get(1)).elements));
        // advance() takes back the last move; the restored-game test relies on this too.
        session.advance();
        play(session);
        assertSame(before, session);

        // One turn from solved: the turn that solves it ends the timed run and reports it.
        session.optimizer.setSavedPositions(session.optimizer.getPositions());
        session.mover.getSegment("Y0R1").applyReverse(1, session.getContext());
        session.moveBy("Y0R1", 0.0, 0.0);
        // Advances Robolectric's system clock, so the timed run has a known length for the score
        // check below.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(2504));
        play(session);
        assertEquals(1, wins);
        assertEquals(1, records.size());
        assertEquals("cube", records.get(0).name);
        assertEquals(2500L, records.get(0).score);
        assertFalse(session.phase.isRunning());
    }

    @Test
    public void dragOnAStickerPicksATurnOfItsLayer() {
        Session session = start(1, null);
        State hit = new State();
        Segment3 ray = new Segment3();
        // A ray from (1, 1, 10) down to (1, 1, -10) meets the top sticker of corner 7, at (1, 1,
        // 1), which sits at z = 2.
        SegmentUtil.init(ray, new Vec3(1.0, 1.0, 10.0), new Vec3(1.0, 1.0, -10.0));
        session.accumulate(hit, ray);
        assertTrue(hit.valid && hit.dirty);
        assertEquals(2.0, hit.first.z, 1e-9);

        Vectors5 drag = new Vectors5();
        // Dragging along +y across the top face turns about the X axis, and the hit at x = 1 lies
        // in layer 1, so the key begins with X1.
        drag.set(hit.second, hit.third, hit.fourth, hit.fifth, new Vec3(0.0, 1.0, 0.0));
        String key = session.formatPoint(drag);
        assertNotNull(key);
        assertTrue(key, key.startsWith("X1"));
    }

    /** The game view's gesture controller, on a 400 by 400 view. */
    static class Gestures extends MapGestureController {
        Gestures(Session session) {
            // setMap comes first, because the viewport is then set through the map's model.
            setMap(session);
            mapView = this;
            map.getModel().setViewport(0, 0, 400, 400);
            setViewSize(400, 400);
        }
    }

    @Test
    public void touchesTurnZoomAndPauseThroughTheGestureController() throws Exception {
        Session session = start(1, null);
        session.setRunning(true);
        Gestures gestures = new Gestures(session);
        ArrayList<Transform3> before = state(session);

        // Drags 70 pixels along x at y = 230; the sleep puts time between the touch down and the
        // move.
        new TouchDownTask(gestures, 260f, 230f).run();
        Thread.sleep(20);
        new TouchMoveTask(gestures, 330f, 230f).run();
        new TouchUpTask(gestures, 330f, 230f).run();
        play(session);
        // Corners 0 and 7 are opposite, so each layer holds exactly one of them, and any turn
        // moves at least one.
        assertFalse(java.util.Arrays.equals(before.get(0).elements, state(session).get(0).elements)
            && java.util.Arrays.equals(before.get(7).elements, state(session).get(7).elements));

        new ZoomTask(gestures, 10.0).run();
        assertEquals(2.5, session.getModel().getScale(), 0.0);
        new ToggleStateTask(gestures, false).run();
        new ClearTask(gestures).run();
        play(session);
        assertTrue(session.optimizer.isValid(session.getContext()));
    }

    @Test
    public void savedGameReadsBackToTheSameGame() throws Exception {
        Session session = start(2, null);
        session.setRunning(true);
        ArrayList<Transform3> before = state(session);
        session.moveBy("Z0L1", 0.0, 0.0);
        play(session);
        ArrayList<Transform3> expected = state(session);

        // Writes the snapshot to a temporary XML file and reads it back, so the check covers the
        // file format and not only the in-memory snapshot.
        File file = File.createTempFile("cube", ".xml");
        try (FileOutputStream out = new FileOutputStream(file)) {
            SaveFile.write(out, session.snapshot(), false);
        }
        SaveFile save;
        try (FileInputStream in = new FileInputStream(file)) {
            save = SaveFile.read(in);
        }

        // Kind 0 with a save restores both the positions and the history, and the game is running
        // again.
        Session restored = start(0, save);
        assertSame(expected, restored);
        assertTrue(restored.isRunning());
        // The move is in the restored history: an undo takes it back.
        restored.advance();
        play(restored);
        assertSame(before, restored);
    }

    @Test
    public void practiceStartsSolvedAndAMissingSaveStartsANewRun() {
        Session practice = start(1, null);
        assertTrue(practice.optimizer.isValid(practice.getContext()));

        Session fresh = start(0, null);
        assertFalse(fresh.optimizer.isValid(fresh.getContext()));
        assertFalse(fresh.isRunning());
        assertNull(new View(null).getSettings());
    }

    @Test
    public void aTouchIsReadFromTheNearPlaneToTheFar() {
        Session session = start(2, null);
        app.model.ViewProjector model = session.getModel();
        model.setViewport(0, 0, 400, 400);
        model.updateLayout();
        Vec3 near = new Vec3();
        Vec3 far = new Vec3();
        // Both points come from the same pixel, (200, 200), the centre of the 400 by 400 viewport:
        // one on the near plane, one on the far plane.
        model.placeAtNear(near, 200, 200, session.getContext());
        model.placeAtFar(far, 200, 200, session.getContext());
        // In view space the camera looks down -z, so the near point has the larger z.
        Transform3 view = new Transform3();
        // drawOrigin fills view with the transform into view space. Each point is then transformed
        // from a copy of itself back into itself.
        model.drawOrigin(view, session.getContext());
        view.transformPoint(near, new Vec3(near));
        view.transformPoint(far, new Vec3(far));
        assertTrue(near.z > far.z);
    }
}
