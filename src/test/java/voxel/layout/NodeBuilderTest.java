/*
 * Builds one cube with PlainNodeBuilder from cells on its +x, +y and +z faces of a size-3 cuboid.
 * It checks the cube's six faces, that exactly three stickers are enabled, and where rays hit it.
 * It also checks that the builder's empty graph is inactive.
 */
package voxel.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.geometry2.RenderSettings;
import app.model.Flag;
import app.model.ForceGraph;
import app.workspace.Workspace;
import cell.Cell;
import cell.CellIndex;
import cell.CellSize;
import geom.Segment3;
import geom.SegmentUtil;
import geom.State;
import geom.Transform3;
import geom.Vec3;
import grid.PlainGridSpec;
import grid.Vertex;
import java.util.HashMap;
import optim.io.ColorPaintData;
import org.junit.Test;
import render.Painter;
import render.RenderOptions;

/** A corner cube of a voxel grid as the plain node builder draws it. */
public class NodeBuilderTest {
    @Test
    public void cornerCube() {
        Workspace ws = new Workspace();
        PlainNodeBuilder builder = new PlainNodeBuilder(new RenderSettings("cuboid", 3), new Vertex(),
            new PlainGridSpec(), new RenderOptions(new ColorPaintData()), new Painter(), ws);
        HashMap cells = new HashMap();
        // Only the positive faces get a cell, which makes this a corner cube; every cell has index
        // 3 and size 2 by 2 by 6.
        for (String face : new String[] {"Xp", "Yp", "Zp"}) {
            cells.put(face, new Cell(new CellIndex(3), new CellSize(2.0, 2.0, 6.0), null));
        }
        ForceGraph cube = builder.buildGraph(cells, false);
        assertTrue(cube.active);
        assertEquals(6, cube.count());
        int stickers = 0;
        for (Object flag : cube.flags()) {
            if (((Flag) flag).enabled) stickers++;
        }
        assertEquals(3, stickers);

        // a ray at the +x face meets its sticker; one at the -x face meets a plain side
        State hit = new State();
        Segment3 ray = new Segment3();
        // This ray runs from x = 5 along -x toward the centre, at y = z = 0.3.
        SegmentUtil.init(ray, new Vec3(5, 0.3, 0.3), new Vec3(0, 0.3, 0.3));
        cube.apply(hit, ray, new Transform3(), ws);
        assertTrue(hit.valid && hit.dirty);
        // The hit is expected at x = 1.005, which is 0.005 beyond the face plane x = 1.
        assertEquals(1.005, hit.first.x, 1e-9);
        SegmentUtil.init(ray, new Vec3(-5, 0.3, 0.3), new Vec3(0, 0.3, 0.3));
        cube.apply(hit, ray, new Transform3(), ws);
        // The same State is reused; the -x face has no cell, so the second ray must leave it
        // invalid.
        assertFalse(hit.valid);

        assertFalse(builder.emptyGraph().active);
    }
}
