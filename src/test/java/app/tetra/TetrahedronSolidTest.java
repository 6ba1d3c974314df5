/*
 * Builds a tetrahedron FieldSolver from its parts, all sharing one Workspace. It checks at level
 * three that every piece has four panels, that 36 stickers are enabled, that checkForward passes,
 * and that a ray from below hits the bottom face. solve wires the context, colours, Tetrahedron
 * model and Layout into the loop and panel builders, then into the cell generator that takes the
 * panels, and passes them all to FieldSolver. At level 0 the chain is expected to throw an
 * AssertionError.
 */
package app.tetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.geometry2.RenderSettings;
import app.model.Flag;
import app.model.ForceGraph;
import app.workspace.Workspace;
import geom.Segment3;
import geom.SegmentUtil;
import geom.State;
import geom.Vec3;
import optim.io.ColorPaintData;
import org.junit.Test;
import render.Painter;
import render.RenderOptions;

/** The tetrahedron solid as its family controller puts it together. */
public class TetrahedronSolidTest {
    private final Workspace ws = new Workspace();

    private FieldSolver solve(int level) {
        RenderSettings settings = new RenderSettings("tetrahedron", level);
        SolverContext names = new SolverContext();
        MaterialSet colors = new MaterialSet(names);
        Tetrahedron model = new Tetrahedron(settings, ws);
        Layout layout = new Layout(names, model, ws);
        LoopBuilder loops = new LoopBuilder(settings, names, model, layout);
        PanelBuilder panels = new PanelBuilder(settings, names, colors, model,
            new RenderOptions(new ColorPaintData()), new Painter(), ws);
        // The boolean passed here is false, so the cell generator gets the same flag in every
        // test.
        CellGenerator cells = new CellGenerator(settings, false, names, colors, model, layout, panels, ws);
        return new FieldSolver(settings, model, layout, loops, cells, ws, new Painter());
    }

    @Test
    public void levelThreeSolid() {
        FieldSolver solver = solve(3);
        // every piece carries its four panels; the faces show 4 x 3 x 3 stickers
        int stickers = 0;
        for (Object term : solver.getTerms()) {
            ForceGraph graph = (ForceGraph) term;
            assertEquals(4, graph.count());
            for (Object flag : graph.flags()) {
                if (((Flag) flag).enabled) stickers++;
            }
        }
        // 4 faces × 3 × 3 = 36 enabled stickers, while the pieces carry four flags each, so the
        // rest must be disabled.
        assertEquals(36, stickers);
        assertTrue(solver.checkForward(ws));

        // a ray up the z axis from below meets a sticker of face D, the face the solid stands on
        Segment3 ray = new Segment3();
        // The ray runs from (0, 0, −10) up to (0, 0, 10) along the z axis.
        SegmentUtil.init(ray, new Vec3(0, 0, -10), new Vec3(0, 0, 10));
        State hit = new State();
        solver.accumulate(hit, ray, ws);
        assertTrue(hit.valid);
        assertTrue(hit.dirty);
        // A negative first.z puts the hit below the origin, and a fourth.z of exactly −1 points
        // straight down the z axis.
        assertTrue(hit.first.z < 0);
        assertEquals(-1.0, hit.fourth.z, 1e-9);
    }

    @Test
    public void levelZeroHasNoSlices() {
        // The test passes only when solve throws AssertionError. A normal return falls through to
        // fail(), and any other exception fails the test as well.
        try {
            solve(0);
        } catch (AssertionError expected) {
            return;
        }
        fail();
    }
}
