/*
 * Builds three puzzles from their shape, material, chain, constraint and shape-set parts, all with
 * one shared Workspace and RenderSettings, and counts what comes out. The first test checks the
 * piece names and count of an InnerShellBuilder cube, the mesh of every sticker, and which
 * stickers take the colour the labels give the tag "actual". The other two tests count pieces, and
 * count stickers whose Flag has a target, for a PlainGridLayout cuboid and a MeshBuilderU
 * dodecahedron. assertClosedRim checks that a sticker's boundary edges close into rims with no
 * dead ends or branches.
 */
package app.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.edge.EdgeSourceA;
import app.geometry.materials.MaterialA0;
import app.geometry.materials.MaterialO0;
import app.geometry.materials.MaterialU0;
import app.geometry.params.ShapeA0;
import app.geometry.params.ShapeO0;
import app.geometry.params.ShapeU0;
import app.geometry.spec.LabeledItem;
import app.geometry.spec.LeafNode;
import app.geometry.spec.TaggedNode;
import app.geometry2.RenderSettings;
import app.geometry2.SurfaceLevel;
import app.model.Flag;
import app.model.ForceGraph;
import app.shape.ShapeSetA;
import app.shape.ShapeSetO;
import app.shape.ShapeSetU;
import app.workspace.Workspace;
import axislabels.CartesianLabels;
import axislabels.CartesianSimpleLabels;
import axislabels.PolarSimpleLabels;
import constraints.InnerConstraints;
import edgespec.EdgeSpecE;
import geom.Color;
import geom.CornerIndex;
import java.util.HashMap;
import lattice.chain.ClosedAxisVariantA;
import lattice.chain.OpenChainVariantA;
import lattice.chain.OpenFlatVariantB;
import mesh.Gradient;
import optim.io.ColorPaintData;
import org.junit.Test;
import render.Painter;
import render.RenderOptions;

/** The pieces of real puzzles as the builder families lay them out. */
public class MeshBuildersTest {

    /**
     * Every builder below takes this cube, level-three setting, including the cuboid and
     * dodecahedron ones.
     */
    private final RenderSettings settings = new RenderSettings("cube", 3);
    private final Workspace ws = new Workspace();
    private final RenderOptions options = new RenderOptions(new ColorPaintData());

    @Test
    public void aGridLayoutCubeHasTwentySixPiecesOfSixClosedStickers() {
        LabeledItem spec = new LabeledItem();
        CartesianLabels labels = new CartesianLabels(spec);
        ShapeO0 shape = new ShapeO0(settings, ws);
        MaterialO0 faces = new MaterialO0(shape, ws);
        ClosedAxisVariantA chain = new ClosedAxisVariantA(settings, spec, shape, faces);
        InnerShellBuilder cube = new InnerShellBuilder(settings, spec, labels, shape, faces, chain,
                new InnerConstraints(settings, chain, ws),
                new ShapeSetO(settings, spec, labels, options, new Painter(), ws), ws);

        // every cell but the hidden centre, the last one at the far corner
        assertEquals(26, cube.count());
        // Names are three two-digit coordinates joined by underscores. 01_01_01 is the middle of
        // the 3 × 3 × 3 grid, and 02_02_02 is last at index 25 of 26.
        assertFalse(cube.names().contains("01_01_01"));
        assertEquals("02_02_02", cube.names().get(25));
        // outer stickers are retagged "actual" and take its colour, inner ones the hidden one
        Color actual = new Color();
        // Loads into actual the colour the labels assign to the tag "actual", so each sticker's
        // colour can be compared with it below.
        labels.setColor("actual", actual, false);
        int shown = 0;
        for (Object term : cube.terms()) {
            ForceGraph piece = (ForceGraph) term;
            // Every piece has six flags, its inner faces included, so the colour check below is
            // what separates the shown stickers from the others.
            assertEquals(6, piece.count());
            for (Object flag : piece.flags()) {
                Gradient sticker = ((Flag) flag).gradient;
                // Each sticker mesh is 12 triangles over 13 vertices, and its rim is checked next.
                assertEquals(13, sticker.vertices().size());
                assertEquals(12, sticker.indices().size());
                assertClosedRim(sticker);
                Color c = sticker.vertices().get(0).color;
                // Channels are compared with ==, so only an exact colour match counts, and only
                // the first vertex's colour is looked at.
                shown += c.red == actual.red && c.green == actual.green && c.blue == actual.blue ? 1 : 0;
            }
        }
        // 6 faces × 9 = 54 outer stickers; the other 26 × 6 − 54 = 102 flags must have some other
        // colour.
        assertEquals(6 * 9, shown);
    }

    @Test
    public void aBoundaryCuboidShowsOnlyItsOuterStickers() {
        LeafNode spec = new LeafNode();
        CartesianSimpleLabels labels = new CartesianSimpleLabels(spec);
        ShapeA0 shape = new ShapeA0(settings, ws);
        MaterialA0 faces = new MaterialA0(shape, ws);
        OpenChainVariantA chain = new OpenChainVariantA(settings, spec, shape, faces);
        SurfaceLevel cuboid = new PlainGridLayout(settings, spec, labels, shape, faces, chain,
                new EdgeSourceA(settings, chain, ws),
                new ShapeSetA(settings, spec, labels, options, new Painter(), ws), ws);

        // 2 x 3 x 4 cells, all on the surface, and 2 (2*3 + 3*4 + 4*2) = 52 stickers outside
        assertEquals(24, cuboid.count());
        assertEquals(52, outsideStickers(cuboid));
    }

    @Test
    public void aDodecahedronHasTwentyCornersThirtyEdgesAndTwelveCentres() {
        TaggedNode spec = new TaggedNode();
        PolarSimpleLabels labels = new PolarSimpleLabels(spec);
        ShapeU0 shape = new ShapeU0(settings, ws);
        MaterialU0 faces = new MaterialU0(shape, ws);
        OpenFlatVariantB chain = new OpenFlatVariantB(settings, spec, shape, faces);
        MeshBuilderU ball = new MeshBuilderU(settings, false, spec, labels, shape, faces, chain,
                new EdgeSpecE(settings, chain, ws),
                new ShapeSetU(settings, spec, labels, options, new Painter(), ws), ws);

        // 20 + 30 + 12 = 62 pieces. The last one, at index 61, is the twelfth centre, face_[11].
        assertEquals(20 + 30 + 12, ball.count());
        assertEquals("face_[11]", ball.names().get(61));
        // 3 stickers on a corner, 2 on an edge, 1 on a centre
        assertEquals(20 * 3 + 30 * 2 + 12, outsideStickers(ball));
    }

    private static int outsideStickers(SurfaceLevel puzzle) {
        int outside = 0;
        for (Object term : puzzle.terms()) {
            for (Object flag : ((ForceGraph) term).flags()) {
                // Only flags with a non-null target count; the tests treat that as the mark of an
                // outside sticker.
                outside += ((Flag) flag).target != null ? 1 : 0;
            }
        }
        return outside;
    }

    /** Every rim edge (an edge of one triangle only) meets exactly two others at its ends. */
    private static void assertClosedRim(Gradient sticker) {
        // The key is the smaller vertex index × 100000 plus the larger one, so both directions of
        // an edge share a key; edge (3, 7) or (7, 3) becomes 300007. This holds only while indices
        // stay below 100000. The value is how many triangles use the edge.
        HashMap<Long, Integer> edges = new HashMap<>();
        for (CornerIndex t : sticker.indices()) {
            int[] v = {t.first, t.second, t.third};
            for (int k = 0; k < 3; k++) {
                long a = Math.min(v[k], v[(k + 1) % 3]), b = Math.max(v[k], v[(k + 1) % 3]);
                edges.merge(a * 100000 + b, 1, Integer::sum);
            }
        }
        // Counts, for each vertex, the rim edges that touch it; vertices off the rim stay at 0.
        int[] degree = new int[sticker.vertices().size()];
        edges.forEach((key, uses) -> {
            if (uses == 1) {
                degree[(int) (key / 100000)]++;
                degree[(int) (key % 100000)]++;
            }
        });
        for (int d : degree) {
            // A rim degree of 1 would be a rim that stops and 3 or more a rim that branches, so
            // only 0 and 2 pass.
            assertFalse(d != 0 && d != 2);
        }
    }
}
