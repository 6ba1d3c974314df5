/*
 * Builds an octahedron PlaneSolver from its parts, all sharing one Workspace, and checks the count
 * of enabled stickers, the checkForward result and one ray hit. solve wires the objects in
 * dependency order: names and colours first, then the TetraGeometry model, octants and bonds, then
 * the shell and face meshes, then the cell builder that takes both meshes, and finally the solver.
 * The holey flag is handed only to CellMeshBuilder, and the second test shows that it brings the
 * count down from 72 to 48.
 */
package app.lattice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The octahedron solid as its family controller puts it together. */
public class OctahedronSolidTest {
    private final Workspace ws = new Workspace();

    private PlaneSolver solve(int level, boolean holey) {
        RenderSettings settings = new RenderSettings("octahedron", level);
        GeometryContext names = new GeometryContext();
        MaterialSet colors = new MaterialSet(names);
        TetraGeometry model = new TetraGeometry(settings, ws);
        OctantSet octants = new OctantSet(names, model, ws);
        BondBuilder bonds = new BondBuilder(settings, names, model, octants);
        RenderOptions options = new RenderOptions(new ColorPaintData());
        ShellMesh shell = new ShellMesh(settings, names, colors, model, options, new Painter(), ws);
        FaceMesh faces = new FaceMesh(settings, names, colors, model, options, new Painter(), ws);
        CellMeshBuilder cells = new CellMeshBuilder(settings, holey, names, model, colors, shell, faces, ws);
        return new PlaneSolver(settings, model, octants, bonds, cells, ws, new Painter());
    }

    /**
     * Counts the Flag entries marked enabled across every ForceGraph term. Terms and flags come
     * back as plain Objects, so both are cast.
     */
    private static int stickers(PlaneSolver solver) {
        int stickers = 0;
        for (Object term : solver.getTerms()) {
            for (Object flag : ((ForceGraph) term).flags()) {
                if (((Flag) flag).enabled) stickers++;
            }
        }
        return stickers;
    }

    @Test
    public void levelThreeSolid() {
        PlaneSolver solver = solve(3, false);
        // eight faces of 3 x 3 triangles: six from the shell cells, three tiles between them
        assertEquals(72, stickers(solver));
        assertTrue(solver.checkForward(ws));

        // a ray from the +x +y +z side meets the middle of face XpYpZp, flat on its plane
        Segment3 ray = new Segment3();
        // The segment runs from (10, 10, 10) to the origin, so every point on it has x = y = z.
        SegmentUtil.init(ray, new Vec3(10, 10, 10), new Vec3(0, 0, 0));
        State hit = new State();
        solver.accumulate(hit, ray, ws);
        assertTrue(hit.valid);
        assertTrue(hit.dirty);
        // sqrt(1/3) ≈ 0.577 is each coordinate of the unit vector (1, 1, 1)/√3.
        assertEquals(Math.sqrt(1.0 / 3.0), hit.fourth.x, 1e-9);
        // Because x = y = z on this ray, a sum of 3√2 puts the hit at (√2, √2, √2), about 1.414 on
        // each axis.
        assertEquals(3 * Math.sqrt(2.0), hit.first.x + hit.first.y + hit.first.z, 1e-9);
    }

    @Test
    public void holeyKindLeavesOutTheFaceTiles() {
        // With 8 faces of 6 stickers, the 3 tiles per face counted in the level-three test are
        // gone: 72 − 8 × 3 = 48.
        assertEquals(8 * 6, stickers(solve(3, true)));
    }
}
