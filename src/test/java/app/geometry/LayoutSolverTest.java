package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.workspace.Workspace;
import geom.Vec3;
import java.util.ArrayList;
import org.junit.Test;

/** The solid cut out by a set of face planes: its corners and its faces as ordered polygons. */
public class LayoutSolverTest {

    private static ConstraintEntry face(double x, double y, double z, double offset) {
        ConstraintEntry e = new ConstraintEntry();
        e.plane.normal.set(x, y, z);
        e.plane.offset = offset;
        return e;
    }

    private static ArrayList<ConstraintEntry> box() {
        ArrayList<ConstraintEntry> faces = new ArrayList<>();
        faces.add(face(1, 0, 0, 1));
        faces.add(face(-1, 0, 0, 1));
        faces.add(face(0, 1, 0, 2));
        faces.add(face(0, -1, 0, 2));
        faces.add(face(0, 0, 1, 3));
        faces.add(face(0, 0, -1, 3));
        return faces;
    }

    @Test
    public void aBoxHasEightCornersAndSixFourSidedFacesInOrder() {
        LayoutState state = new LayoutState();
        ArrayList<ConstraintEntry> faces = box();
        // a plane that touches the box only along an edge adds no corner of its own
        faces.add(face(Math.sqrt(0.5), Math.sqrt(0.5), 0, 3 * Math.sqrt(0.5)));
        Workspace ws = new Workspace();
        LayoutSolver.layoutAll(state, faces, ws);

        assertEquals(8, state.pairs.size());
        for (int i = 0; i < 8; i++) {
            Vec3 p = ((PointRecord) state.pairs.get(i)).position;
            assertEquals(1, Math.abs(p.x), 1e-9);
            assertEquals(2, Math.abs(p.y), 1e-9);
            assertEquals(3, Math.abs(p.z), 1e-9);
        }
        // the two corners on the edge plane merge its indices into their records
        int merged = 0;
        for (int i = 0; i < 8; i++) {
            if (((PointRecord) state.pairs.get(i)).indices.contains(6)) {
                merged++;
                assertTrue(((PointRecord) state.pairs.get(i)).indices.size() > 3);
            }
        }
        assertEquals(2, merged);

        assertEquals(6, state.nodes.size());
        for (int f = 0; f < 6; f++) {
            ArrayList<Vec3> pts = ((SegmentState) state.nodes.get(f)).polygon.points;
            assertEquals(4, pts.size());
            // walking the polygon, neighbours share an edge: they differ in one coordinate
            for (int i = 0; i < 4; i++) {
                Vec3 a = pts.get(i), b = pts.get((i + 1) % 4);
                int diff = (a.x != b.x ? 1 : 0) + (a.y != b.y ? 1 : 0) + (a.z != b.z ? 1 : 0);
                assertEquals("face " + f + " step " + i, 1, diff);
            }
        }

        LayoutSolver.computeCentroid(state);
        assertTrue(Vec3.isNear(new Vec3(), state.transform, 1e-12));

        // a second layout reuses the state without leftovers
        LayoutSolver.layoutAll(state, box(), ws);
        assertEquals(8, state.pairs.size());
        assertEquals(3, ((PointRecord) state.pairs.get(0)).indices.size());
    }

    @Test
    public void planesThatMeetInNoSinglePointFailTheCheck() {
        LayoutState state = new LayoutState();
        ArrayList<ConstraintEntry> f = box();
        LayoutSolver.relaxTriple(state, f.get(0).plane, f.get(2).plane, f.get(4).plane);
        assertTrue(Vec3.isNear(new Vec3(1, 2, 3), state.transform, 1e-12));
        try {
            LayoutSolver.relaxPair(state, f.get(0).plane, f.get(1).plane);
            fail("parallel planes were accepted");
        } catch (AssertionError expected) {
            // the failed check stops the layout
        }
        try {
            LayoutSolver.computeCentroid(new LayoutState());
            fail("a centroid of no points was accepted");
        } catch (AssertionError expected) {
            // fewer than four points
        }
    }
}
