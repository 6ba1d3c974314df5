/*
 * Sums bucket counts from the first histogram into a total and two threshold tallies, ignoring
 * later histograms. A null array gives zero counts.
 */
package histogram;

import static org.junit.Assert.assertEquals;

import android.util.SparseIntArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counts above 700 also count above 16; only the first histogram is read. */
@RunWith(RobolectricTestRunner.class)
public class HistogramStatsTest {

    @Test
    public void sumsThresholdsOfFirstHistogram() {
        SparseIntArray first = new SparseIntArray();
        first.put(10, 1);
        first.put(100, 2);
        first.put(800, 3);
        SparseIntArray second = new SparseIntArray();
        second.put(900, 50);
        HistogramStats.Counts counts =
            HistogramStats.sumCounts(new SparseIntArray[] {first, second});
        assertEquals(6, counts.getTotal());
        assertEquals(5, counts.getOver16());
        assertEquals(3, counts.getOver700());
        // A null array yields zero counts rather than an error.
        assertEquals(0, HistogramStats.sumCounts(null).getTotal());
    }
}
