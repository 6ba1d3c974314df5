/*
 * Builds the cube's kinds in order: shape, then face materials from the shape, then slice chains
 * from both, then face constraints or edge sources from a chain. The test then checks face
 * adjacency, slice plane offsets and boundary tags. Closed and open chain variants are compared on
 * whether inner cuts keep their top and side.
 */
package lattice.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.edge.EdgeSourceA;
import app.geometry.ConstraintEntry;
import app.geometry.PointLoop;
import app.geometry.Segment;
import app.geometry.materials.MaterialA0;
import app.geometry.materials.MaterialO0;
import app.geometry.params.ShapeA0;
import app.geometry.params.ShapeO0;
import app.geometry.spec.LabeledItem;
import app.geometry.spec.LeafNode;
import app.geometry2.RenderSettings;
import app.workspace.Workspace;
import constraints.InnerConstraints;
import geom.IntList;
import java.util.Arrays;
import org.junit.Test;

/** The faces, slice chains and face constraints of a 3x3x3 cube, as its kinds build them. */
public class ChainBuilderTest {

    /**
     * Shared by every kind built here; each test creates its own objects from it.
     */
    private final RenderSettings settings = new RenderSettings("cube", 3);
    private final Workspace ws = new Workspace();

    @Test
    public void aCubeHasSixFacesOfFourNeighboursEachCutIntoThreeSlices() {
        ShapeO0 shape = new ShapeO0(settings, ws);
        MaterialO0 faces = new MaterialO0(shape, ws);
        assertEquals(Arrays.asList("Xp", "Xn", "Yp", "Yn", "Zp", "Zn"), faces.getNames());
        for (int f = 0; f < 6; f++) {
            IntList around = (IntList) faces.ordered.get(f);
            assertEquals(4, around.values.size());
            // a face never touches itself or its opposite face (Xp/Xn, Yp/Yn, Zp/Zn)
            assertFalse(around.values.contains(f));
            // `f ^ 1` flips the lowest bit, pairing 0↔1, 2↔3 and 4↔5, which are the opposite faces
            // in the name order.
            assertFalse(around.values.contains(f ^ 1));
        }

        ClosedAxisVariantA chain = new ClosedAxisVariantA(settings, new LabeledItem(), shape, faces);
        // One loop per face.
        assertEquals(6, chain.points.size());
        PointLoop xp = chain.points.get(0);
        assertEquals(3, xp.items.size());
        Segment first = xp.items.get(0), middle = xp.items.get(1), last = xp.items.get(2);
        // the slices are maxZoom (2) apart, from the Xp face at 3 to the Xn face at -3
        assertEquals(3.0, first.start.plane.offset, 1e-9);
        assertEquals(1.0, middle.start.plane.offset, 1e-9);
        // Offset 3 with normal x of -1 is the plane x = -3, so offsets run along each plane's own
        // normal.
        assertEquals(3.0, last.end.plane.offset, 1e-9);
        assertEquals(-1.0, last.end.plane.normal.x, 1e-9);
        assertEquals("Xp", first.start.bounds.tag);
        // Outer ends carry the face name, while inner cut boundaries are tagged "hidden".
        assertEquals("hidden", first.end.bounds.tag);
        assertEquals("Xn", last.end.bounds.tag);
        // a closed chain shows the top and side of its inner cuts
        assertTrue(middle.start.bounds.hasTop && middle.start.bounds.hasSide);

        InnerConstraints outer = new InnerConstraints(settings, chain, ws);
        assertEquals(6, outer.centerChain.size());
        // Index 5 is Zn in the face order.
        ConstraintEntry zn = (ConstraintEntry) outer.centerChain.get(5);
        assertEquals("Zn", zn.bounds.tag);
        assertEquals(-1.0, zn.plane.normal.z, 1e-9);
        // Normal z of -1 with offset 3 places the Zn face at z = -3.
        assertEquals(3.0, zn.plane.offset, 1e-9);
    }

    @Test
    public void anOpenChainHidesTheTopAndSideOfItsInnerCuts() {
        ShapeA0 shape = new ShapeA0(settings, ws);
        OpenChainVariantA chain = new OpenChainVariantA(settings, new LeafNode(), shape, new MaterialA0(shape, ws));
        Segment middle = chain.points.get(2).items.get(1);
        assertFalse(middle.start.bounds.hasTop || middle.start.bounds.hasSide);
        // Loop 2 is Yp in the face order, and its first slice starts on that face.
        assertEquals("Yp", chain.points.get(2).items.get(0).start.bounds.tag);
        // The edge source also yields one entry per face.
        assertEquals(6, new EdgeSourceA(settings, chain, ws).centerChain.size());
    }
}
