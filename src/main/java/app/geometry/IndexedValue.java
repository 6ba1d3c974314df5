/*
 * Pairs an index with a double value for ordering, and reset marks an entry unused by setting its
 * index to -1.
 */
package app.geometry;

import java.util.Locale;

public class IndexedValue implements Comparable {

    public int index;
    public double value;

    public IndexedValue() {
        this.reset();
    }

    public void reset() {
        this.index = -1;
        this.value = 0;
    }

    public int compareTo(Object obj) {
        return compareValue((IndexedValue)obj);
    }

    public int compareValue(IndexedValue iv) {
        // Entries with a negative index order after all used entries, and two unused entries
        // compare equal. Used entries compare by value with Double.compare.
        if (this.index < 0) return (iv.index < 0) ? 0 : 1;
        if (iv.index < 0) return -1;
        return Double.compare(this.value, iv.value);
    }

    public String toString() {
        return String.format(Locale.US, "[%02d] = %5.3f", index, value);
    }
}
