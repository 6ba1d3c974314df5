/*
 * Keeps ints in a growing array: add appends and doubles the array when it is full, while clear
 * only resets the count, so slots past size() keep old values.
 */
package pool;

import java.util.Arrays;

/** A growing list of ints; {@link #values} holds them in its first {@link #size()} slots. */
public class IndexStack {

    public int[] values;
    private int count;

    public IndexStack(int capacity) {
        // At least one slot, because doubling a zero-length array in add would leave it at zero
        // length.
        this.values = new int[Math.max(1, capacity)];
    }

    public void add(int value) {
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 2);
        }
        values[count++] = value;
    }

    public boolean contains(int value) {
        for (int i = 0; i < count; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return count;
    }

    public void clear() {
        count = 0;
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(values, count));
    }
}
