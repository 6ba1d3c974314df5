/*
 * Wraps an ArrayList of boxed Integers behind int-typed add and get, and prints the values joined
 * by colons.
 */
package geom;

import java.util.ArrayList;

public class IntList {
    public final ArrayList<Integer> values;

    public IntList() {
        this.values = new ArrayList<Integer>();
        this.clear();
    }

    public void add(int value) {
        this.values.add(value);
    }

    public void clear() {
        this.values.clear();
    }

    public int get(int index) {
        // Unboxes the stored value; an index outside 0..size-1 throws from ArrayList.get.
        return this.values.get(index).intValue();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        final int numValues = this.values.size();
        for (int i = 0; i < numValues; ++i) {
            builder.append(this.values.get(i).intValue());
            // A colon goes only between values, so 1, 2, 3 prints as 1:2:3 and an empty list
            // prints as an empty string.
            if (i != numValues - 1) {
                builder.append(":");
            }
        }
        return builder.toString();
    }
}
