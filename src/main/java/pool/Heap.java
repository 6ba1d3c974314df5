package pool;

import app.geometry.IndexedValue;

/**
 * A stack of index/value entries that {@link #heapify()} sorts in place, by ascending value with
 * unset entries last (the order of {@link IndexedValue#compareValue}).
 */
public class Heap extends ObjectStack<IndexedValue> {

    public Heap(int capacity) {
        super(capacity, IndexedValue::new, IndexedValue::reset);
    }

    /** Heapsort over the entries in use. */
    public void heapify() {
        final int n = size();
        for (int i = n / 2 - 1; i >= 0; i--) {
            siftDown(i, n);
        }
        for (int end = n - 1; end > 0; end--) {
            swap(0, end);
            siftDown(0, end);
        }
    }

    private void siftDown(int root, int end) {
        while (true) {
            int child = 2 * root + 1;
            if (child >= end) {
                return;
            }
            if (child + 1 < end && get(child + 1).compareValue(get(child)) > 0) {
                child++;
            }
            if (get(child).compareValue(get(root)) <= 0) {
                return;
            }
            swap(root, child);
            root = child;
        }
    }
}
