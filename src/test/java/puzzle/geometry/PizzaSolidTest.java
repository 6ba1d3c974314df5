package puzzle.geometry;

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

/** The flat triangular puzzle as its family controller puts it together. */
public class PizzaSolidTest {
    private final Workspace ws = new Workspace();
    private final LevelData levels = new LevelData();

    private GridLevel solve(RenderSettings settings) {
        SymmetryLevelSet colors = new SymmetryLevelSet(levels);
        GeometryBase model = new GeometryBase(settings, ws);
        KeyIndex keys = new KeyIndex(levels, model, ws);
        SheetData sheets = new SheetData(settings, levels, keys);
        RenderOptions options = new RenderOptions(new ColorPaintData());
        FacetSolver builder = new FacetSolver(settings, levels, colors, options, new Painter(), ws);
        FacetLevel facets = new FacetLevel(settings, levels, colors, keys, sheets, builder, ws);
        return new GridLevel(settings, model, keys, sheets, facets, ws, new Painter());
    }

    @Test
    public void levelThreeSolid() {
        GridLevel solver = solve(new RenderSettings("pizza_triangle", 3));
        // six upward and three downward triangles; 9 stickers on top, 9 below, 3 on each side
        assertEquals(9, solver.getTerms().size());
        int stickers = 0;
        for (Object term : solver.getTerms()) {
            for (Object flag : ((ForceGraph) term).flags()) {
                if (((Flag) flag).enabled) stickers++;
            }
        }
        assertEquals(27, stickers);
        assertTrue(solver.checkForward(ws));

        // the side axis at 0 degrees: its first strip is the one at +x, the next one is at -x
        assertEquals(1.0, solver.matrixFor(levels.Xy000).x, 1e-9);
        assertEquals(0, solver.evaluateTerm(levels.Xy000, new Vec3(1.0, 0.0, 0.0)));
        assertEquals(1, solver.evaluateTerm(levels.Xy000, new Vec3(-1.0, 0.0, 0.0)));

        // a ray down onto the top face picks a sticker on the plane z = 1, facing up
        Segment3 ray = new Segment3();
        SegmentUtil.init(ray, new Vec3(0.1, 0.2, 10), new Vec3(0.1, 0.2, 0));
        State hit = new State();
        solver.accumulate(hit, ray, ws);
        assertTrue(hit.valid);
        assertTrue(hit.dirty);
        assertEquals(1.0, hit.first.z, 1e-9);
        assertEquals(1.0, hit.fourth.z, 1e-9);
    }

    @Test
    public void levelZeroHasNoStrips() {
        try {
            solve(new RenderSettings("pizza_triangle", 0));
        } catch (AssertionError expected) {
            return;
        }
        fail();
    }
}
