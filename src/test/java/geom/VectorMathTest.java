/*
 * Exercises small vector helpers: spherical angle conversion, normalizing with a length cutoff,
 * segment raycasts and distances, visibility against camera points, sampling, approximate state
 * comparison and ARGB packing. Edge cases sit beside ordinary inputs: zero vectors, segment end
 * points, exact distance limits, empty lists and invalid states.
 */
package geom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.workspace.Workspace;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Directions, segments and the small rules that the moves are checked with. */
public class VectorMathTest {

    /**
     * Scratch space for the helpers that need it.
     */
    private final Workspace ws = new Workspace();

    @Test
    public void sphericalAnglesAndVectorsConvertBothWays() {
        Point2 angles = new Point2();
        SphericalUtil.toAngles(angles, new Vec3(0, 2, 2));
        // (0,2,2) lies 45 degrees from the z axis and 90 degrees round from x toward y; x holds
        // the polar angle and y the azimuth.
        assertArrayEquals(new double[] {45, 90}, new double[] {angles.x, angles.y}, 1e-9);
        Vec3 v = new Vec3();
        SphericalUtil.toVector(v, angles);
        // Converting back yields a unit vector, (0, √0.5, √0.5), not the original length 2√2.
        assertTrue(Vec3.isNear(new Vec3(0, Math.sqrt(0.5), Math.sqrt(0.5)), v, 1e-9));

        // straight down and the zero vector have no azimuth
        SphericalUtil.toAngles(angles, new Vec3(0, 0, -3));
        assertArrayEquals(new double[] {180, 0}, new double[] {angles.x, angles.y}, 1e-9);
        SphericalUtil.toAngles(angles, new Vec3());
        // Zero tolerance: the zero vector must give exactly 0 and 0.
        assertArrayEquals(new double[] {0, 0}, new double[] {angles.x, angles.y}, 0);
    }

    @Test
    public void tooShortVectorsAreZeroedInsteadOfNormalized() {
        Vec3 v = new Vec3(1e-11, 0, 0);
        // A length of 1e-11 falls under the cutoff, so `normalize` reports false and zeroes the
        // vector.
        assertFalse(VecMath.normalize(v));
        assertEquals(0, v.x, 0);
        Point2 p = new Point2(3, 4);
        assertEquals(5, Vector2Math.length(p), 1e-12);
        Vector2Math.normalize(p);
        // 3/5 and 4/5.
        assertArrayEquals(new double[] {0.6, 0.8}, new double[] {p.x, p.y}, 1e-12);
        p.set(1e-11, 0);
        Vector2Math.normalize(p);
        assertEquals(0, p.x, 0);
    }

    @Test
    public void raycastHitsOnlyInsideTheHalfOpenSegment() {
        Segment3 seg = new Segment3();
        SegmentUtil.init(seg, new Vec3(), new Vec3(0, 0, 10));
        Vec3 up = new Vec3(0, 0, 1);
        State hit = new State();

        SegmentUtil.raycastHit(hit, seg, new Vec3(0, 0, 4), up, ws);
        assertTrue(hit.valid);
        // The point sits 4 of 10 along the segment, giving time 0.4 with the hit point in `first`.
        assertEquals(0.4, hit.lastTime, 1e-12);
        assertTrue(Vec3.isNear(new Vec3(0, 0, 4), hit.first, 1e-12));

        // The end point, at time 1, lies outside the half-open range and gives no hit.
        SegmentUtil.raycastHit(hit, seg, new Vec3(0, 0, 10), up, ws);
        assertFalse(hit.valid);
        // A direction along x from the same point gives no hit.
        SegmentUtil.raycastHit(hit, seg, new Vec3(0, 0, 4), new Vec3(1, 0, 0), ws);
        assertFalse(hit.valid);
    }

    @Test
    public void distancesAndVisibility() {
        Segment3 seg = new Segment3();
        SegmentUtil.init(seg, new Vec3(), new Vec3(2, 0, 0));
        Transform3 t = new Transform3();
        t.setTranslation(3, 4, 0);
        // The projection x=3 lies past the segment's end at 2, yet the result is still 4, the
        // distance to the line through the segment.
        assertEquals(4, SegmentUtil.perpendicularDistance(seg, t, ws), 1e-12);

        Vec3 a = new Vec3(), b = new Vec3(3, 4, 0);
        // (3,4,0) is exactly 5 away, so the strict check fails while the inclusive check passes.
        assertFalse(SegmentUtil.isWithin(a, b, 5));
        assertTrue(SegmentUtil.isWithinInclusive(a, b, 5));

        ArrayList<Vec3> cameras = new ArrayList<>();
        // With no cameras the point counts as visible.
        assertTrue(SegmentUtil.isVisibleFrom(b, a, cameras, ws));
        cameras.add(new Vec3(0, 1, 0));
        assertTrue(SegmentUtil.isVisibleFrom(new Vec3(0, 1, 0), a, cameras, ws));
        // With one camera the answer depends on the point: the camera's own position is visible,
        // (3,4,0) is not.
        assertFalse(SegmentUtil.isVisibleFrom(b, a, cameras, ws));
    }

    @Test
    public void samplesAreDistinctIndicesAndTheCountIsClamped() {
        java.util.Random random = new java.util.Random(7);
        // Asking for 10 indices from a range of 6 clamps to 6, so the sorted result is all of
        // 0..5.
        int[] s = Shuffles.sampleWithoutReplacement(random, 10, 6);
        Arrays.sort(s);
        assertArrayEquals(new int[] {0, 1, 2, 3, 4, 5}, s);
        int[] three = Shuffles.sampleWithoutReplacement(random, 3, 50);
        // Three distinct indices, each inside [0, 50).
        assertEquals(3, Arrays.stream(three).distinct().filter(i -> i >= 0 && i < 50).count());
        assertEquals(0, Shuffles.sampleWithoutReplacement(random, 0, 5).length);
    }

    @Test
    public void statesCompareOnlyWhenBothAreValid() {
        State a = new State(), b = new State();
        // Fresh states are invalid, so they never compare equal even though their fields match.
        assertFalse(StateComparator.isApproxEqual(a, b));
        a.valid = b.valid = true;
        a.first.set(1, 2, 3);
        a.fifth.set(4, 5, 6);
        // Differences in `first` and `fifth` leave the result unchanged.
        assertTrue(StateComparator.isApproxEqual(a, b));
        b.third.set(0, 2e-6, 0);
        // A 2e-6 change in `third` exceeds the tolerance.
        assertFalse(StateComparator.isApproxEqual(a, b));
    }

    @Test
    public void colorsPackAsArgb() {
        // Alpha defaults to full here, so alpha and red are both 0xFF.
        assertEquals(0xFFFF0000, ColorPacker.packArgb(new Color(1, 0, 0)));
        // Channels round to the nearest byte: 0.25*255=63.75 gives 0x40 and 0.5*255=127.5 gives
        // 0x80; the fourth argument, 0.5, is alpha in the top byte.
        assertEquals(0x80004080, ColorPacker.packArgb(new Color(0, 0.25f, 0.5f, 0.5f)));
    }
}
