/*
 * Assembles a level-4 spindle from its family's parts in the order their constructors need: each
 * later part takes earlier ones, and all share one Workspace. The test then expects the validator
 * to find the assembled state valid. Rays cast through MoveValidator.accumulate record their hit
 * in a State whose fourth vector points the way the hit sticker faces.
 */
package app.galbetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import geom.Segment3;
import geom.SegmentUtil;
import geom.State;
import geom.Vec3;
import optim.io.ColorPaintData;
import org.junit.Test;
import render.Painter;
import render.RenderOptions;

/** The spindle as its family controller puts it together. */
public class SpindleSolidTest {
    /**
     * One scratch workspace, passed to every part and every call below.
     */
    private final Workspace ws = new Workspace();

    @Test
    public void levelFourSolid() {
        RenderSettings settings = new RenderSettings("spindle", 4);
        Controls controls = new Controls();
        ControlSet colors = new ControlSet(controls);
        SliceLayout slices = new SliceLayout(settings, ws);
        AxisConstraints axes = new AxisConstraints(controls, new AxisFrame(settings, ws), ws);
        SegmentConstraints segments = new SegmentConstraints(controls, slices, ws);
        ConstraintBuilder rings = new ConstraintBuilder(settings, controls, slices, segments);
        AxisHandleSet handles = new AxisHandleSet(settings, controls, axes);
        RenderOptions options = new RenderOptions(new ColorPaintData());
        GalbeTra pieces = new GalbeTra(settings, controls, colors, options, new Painter(), ws);
        TurnGenerator turns = new TurnGenerator(settings, colors, slices, rings, handles, pieces, ws);
        MoveValidator validator =
            new MoveValidator(settings, controls, slices, segments, rings, turns, ws, new Painter());
        assertTrue(validator.checkForward(ws));

        // rays onto the top cap and onto the +x side each pick a sticker facing them
        State hit = new State();
        Segment3 ray = new Segment3();
        // A ray from z = 10 straight down to z = 0 at (0.1, 0.2) meets the top cap, so the sticker
        // hit has a fourth vector with z = 1.
        SegmentUtil.init(ray, new Vec3(0.1, 0.2, 10), new Vec3(0.1, 0.2, 0));
        validator.accumulate(hit, ray, ws);
        assertTrue(hit.valid && hit.dirty);
        assertEquals(1.0, hit.fourth.z, 1e-9);
        // The same State is reused, and this hit replaces the first one; the ray now runs along x
        // from x = 10 and picks a sticker with x = 1.
        SegmentUtil.init(ray, new Vec3(10, 0.1, 0.2), new Vec3(0, 0.1, 0.2));
        validator.accumulate(hit, ray, ws);
        assertTrue(hit.valid && hit.dirty);
        assertEquals(1.0, hit.fourth.x, 1e-9);
    }
}
