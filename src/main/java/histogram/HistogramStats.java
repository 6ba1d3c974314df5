/*
 * Totals the counts held in the first SparseIntArray of a histogram array, overall and for keys
 * above 16 and above 700. Counts stores those three totals and can subtract another Counts field
 * by field.
 */
package histogram;

import android.util.SparseIntArray;

public abstract class HistogramStats {
    // Sums the first histogram: all counts, counts for keys above 16 and counts for keys above 700.
    public static Counts sumCounts(SparseIntArray[] histogram) {
        int total = 0;
        int over16 = 0;
        int over700 = 0;
        final SparseIntArray hist;
        // A null array or a null first entry gives all-zero counts. The array must have at least
        // one element for index 0 to be read.
        if (histogram != null && (hist = histogram[0]) != null) {
            for (int index = 0; index < hist.size(); index++) {
                int key = hist.keyAt(index);
                int count = hist.valueAt(index);
                total += count;
                // A key above 700 adds to both over700 and over16. For example, entries {5:2,
                // 20:3, 800:1} give total 6, over16 4 and over700 1.
                if (key > 700) {
                    over700 += count;
                }
                if (key > 16) {
                    over16 += count;
                }
            }
        }
        return new Counts(total, over16, over700);
    }

    public static class Counts {
        int total;
        int over16;
        int over700;

        public Counts(int total, int over16, int over700) {
            this.total = total;
            this.over16 = over16;
            this.over700 = over700;
        }

        /**
         * The result is not clamped, so any field can come out negative when other holds larger
         * counts.
         */
        public Counts subtract(Counts other) {
            int newTotal = total - other.getTotal();
            int newOver16 = over16 - other.getOver16();
            int newOver700 = over700 - other.getOver700();
            return new Counts(newTotal, newOver16, newOver700);
        }

        public int getOver700() {
            return over700;
        }

        public int getOver16() {
            return over16;
        }

        public int getTotal() {
            return total;
        }
    }
}
