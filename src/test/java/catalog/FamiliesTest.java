/*
 * plays is the shared script, and each test calls it once per key. state turns the saved positions
 * into strings rounded to three decimals, so layouts can be compared with equals. play steps the
 * session twice with a short wait between. wins counts calls to the callback passed as
 * GameCallbacks' second argument, and tests reset it before each plays call because plays expects
 * exactly one. start builds sessions with GameStatus kind 2 for new games, kind 0 to rebuild from
 * a SaveFile, and kind 1 for the hand-driven cuboid checks, always with 7L as the second argument.
 */
package catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.board.Board;
import app.board.BoardActions;
import app.board.GalleryItem;
import app.board.PuzzleItem;
import app.board.RuleSource;
import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.RenderSettings;
import app.geometry2.Segment;
import app.geometry2.Session;
import app.geometry2.SessionView;
import geom.Transform3;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import optim.io.ColorPaintData;
import optim.io.SaveFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each family of the catalogue played through its controller, built as the game screen builds a
 * session: a fresh run is scrambled, a turn and its undo, the turn that solves it ends the run,
 * and the saved game reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class FamiliesTest {
    /**
     * A minimal SessionView: format returns the preset name unchanged, and the SaveFile passed in
     * is null for a new game or the snapshot to rebuild from.
     */
    static class View extends SessionView {
        View(SaveFile save) {
            super(new ColorPaintData(), save);
        }

        public String format(String presetName) { return presetName; }
    }

    /**
     * Incremented by the callback each session is given; it is reset to 0 between plays calls.
     */
    private int wins;

    private Session start(String key, int level, int kind, SaveFile save) {
        GameCallbacks callbacks = new GameCallbacks(null, () -> wins++);
        return new Session(CatalogIndex.createController(new GameStatus(kind, 7L), new RenderSettings(key, level), callbacks, new View(save)));
    }

    private static ArrayList<String> state(Session session) {
        ArrayList<String> out = new ArrayList<>();
        for (Object t : session.optimizer.getSavedPositions()) {
            double[] e = ((Transform3) t).elements;
            StringBuilder b = new StringBuilder();
            for (double v : e) {
                // Rounding to three decimals hides float noise between equal layouts. Adding 0.0
                // turns −0.0 into 0.0, so −0.0004, which rounds to −0.0, prints the same as 0.
                b.append(Math.round(v * 1000.0) / 1000.0 + 0.0).append(',');
            }
            out.add(b.toString());
        }
        return out;
    }

    private static void play(Session session) throws InterruptedException {
        // Steps the session twice with a 150 ms wait between, so a started turn has run before
        // state is read.
        session.step(1.0);
        Thread.sleep(150);
        session.step(1.0);
    }

    private void plays(String key, int level) throws Exception {
        Session session = start(key, level, 2, null);
        // A fresh kind-2 session must not already be in the state isValid accepts.
        assertFalse(key, session.optimizer.isValid(session.getContext()));
        session.setRunning(true);

        ArrayList<String> before = state(session);
        String turn = null;
        // Takes the first term, in getTerms order, that canApply with argument 1. If none can,
        // turn stays null and moveBy receives null.
        for (Object term : session.mover.getTerms()) {
            if (turn == null && ((Segment) term).canApply(1, session.getContext())) {
                turn = ((Segment) term).getKey();
            }
        }
        session.moveBy(turn, 0.0, 0.0);
        play(session);
        // The turn must change at least one rounded position.
        assertNotEquals(key, before, state(session));
        session.advance();
        play(session);
        // After advance and play the state must equal before, so advance here takes the turn back.
        assertEquals(key, before, state(session));

        SaveFile save = session.snapshot();
        // The snapshot taken after the undo must rebuild, under kind 0, the same positions.
        assertEquals(key, before, state(start(key, level, 0, save)));

        // Makes the current positions the saved reference and applies the chosen turn in reverse,
        // so one forward turn restores them. isValid must be false before that turn, then true
        // with exactly one win after it.
        session.optimizer.setSavedPositions(session.optimizer.getPositions());
        session.mover.getSegment(turn).applyReverse(1, session.getContext());
        assertFalse(key, session.optimizer.isValid(session.getContext()));
        session.moveBy(turn, 0.0, 0.0);
        play(session);
        assertTrue(key, session.optimizer.isValid(session.getContext()));
        assertEquals(key, 1, wins);
    }

    @Test
    public void cubes() throws Exception {
        plays("hexahedron", 3);
        wins = 0;
        plays("dragon_hexahedron", 3);
        wins = 0;
        plays("hexahedron_sticker", 3);
    }

    private void playsAll(String... keys) throws Exception {
        for (String key : keys) {
            wins = 0;
            plays(key, 3);
        }
    }

    @Test
    public void plainPrismsAndPizzas() throws Exception {
        playsAll("prism_rectangle", "prism_square", "pizza_square", "pizza_pentagon", "prism_pentagon");
    }

    @Test
    public void mirrorKinds() throws Exception {
        playsAll("mirror_hexahedron", "mirror_dodecahedron", "mirror_pizza_pentagon", "mirror_pizza_square",
            "mirror_prism_pentagon", "mirror_prism_rectangle", "mirror_prism_square");
    }

    @Test
    public void dragonKinds() throws Exception {
        playsAll("dragon_dodecahedron", "dragon_pizza_square", "dragon_prism_rectangle", "dragon_prism_square",
            "dragon_pizza_pentagon", "dragon_prism_pentagon");
    }

    @Test
    public void uniqueCubes() throws Exception {
        plays("unique_hexahedron_image", 3);
        wins = 0;
        plays("unique_hexahedron_digit", 3);
    }

    @Test
    public void dodecahedron() throws Exception {
        plays("dodecahedron", 3);
    }

    @Test
    public void spindle() throws Exception {
        plays("spindle", 12);
    }

    @Test
    public void everySizeTheBoardOffersBuildsAScrambledGame() {
        Board board = new Board();
        BoardActions.update(RuntimeEnvironment.getApplication(), board, new RuleSource());
        // The board has one gallery group per catalogue name.
        assertEquals(CatalogIndex.getNames().size(), board.groups.size());
        for (GalleryItem group : board.groups) {
            for (PuzzleItem item : group.getItems()) {
                Session session = start(item.genus, item.variant, 2, null);
                // The message joins genus and variant, for example hexahedron3.
                assertFalse(item.genus + item.variant, session.optimizer.isValid(session.getContext()));
            }
        }
    }

    /**
     * Starting a key with no family must end in AssertionError.
     */
    @Test(expected = AssertionError.class)
    public void aKindWithoutAFamilyFails() {
        start("no_such_kind", 3, 2, null);
    }

    @Test
    public void tetrahedra() throws Exception {
        plays("tetrahedron", 3);
        wins = 0;
        plays("tetrahedron_holey", 3);
    }

    @Test
    public void octahedra() throws Exception {
        plays("octahedron", 3);
        wins = 0;
        plays("octahedron_holey", 3);
    }

    @Test
    public void aHoleyKindIsItsFamilyBuiltSparse() throws Exception {
        // The 26 pieces of a level-three hexahedron less 6 leave 20 saved positions for the holey
        // kind.
        assertEquals(26 - 6, state(start("hexahedron_holey", 3, 2, null)).size());
        plays("hexahedron_holey", 3);
    }

    @Test
    public void pizzaAndPrism() throws Exception {
        plays("pizza_triangle", 3);
        wins = 0;
        plays("prism_triangle", 3);
    }

    @Test
    public void cuboids() throws Exception {
        // At 3 the crazy cuboid is one layer thick along x, so its first turn would turn it whole.
        plays("cuboid_crazy", 4);
        playsAll("cuboid_stout_digit", "cuboid_tower_image");

        // once the edge column of the 3 x 3 x 1 cuboid stands up, it blocks the quarter turn of
        // the layer it used to lie in
        Session session = start("cuboid_stout", 3, 1, null);
        // Under kind 1, Zp1R1 can turn at first, but after Xp0R1 turns forward it can no longer.
        Segment layer = session.mover.getSegment("Zp1R1");
        assertTrue(layer.canApply(1, session.getContext()));
        session.mover.getSegment("Xp0R1").applyForward(1, session.getContext());
        assertFalse(layer.canApply(1, session.getContext()));

        // this scramble reaches a layout where only the layer it last turned can turn
        session = start("cuboid_crazy", 4, 1, null);
        // The Random is seeded with 7, so the 360 picks are the same on every run. pick gets the
        // previous name, and each picked segment is applied plainly. Nothing is asserted
        // afterwards: the loop only has to finish without failing.
        Random random = new Random(7);
        String last = null;
        for (int i = 0; i < 360; i++) {
            last = session.mover.pick(last, random, session.getContext()).name;
            session.mover.getSegment(last).applyPlain(1, session.getContext());
        }
    }
}
