package pool;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A list of reusable objects. {@link #acquire()} appends the next one (reset, and made only when
 * the list has not held that many before); {@link #clear()} empties the list but keeps the objects
 * for the next round.
 */
public class ObjectStack<T> {

    private final ArrayList<T> items;
    private final Supplier<T> factory;
    private final Consumer<T> reset;
    private int count;

    protected ObjectStack(int capacity, Supplier<T> factory, Consumer<T> reset) {
        this.items = new ArrayList<>(capacity);
        this.factory = factory;
        this.reset = reset;
    }

    public T acquire() {
        if (count == items.size()) {
            items.add(factory.get());
        }
        final T item = items.get(count++);
        reset.accept(item);
        return item;
    }

    /** The entry at index, which must be below {@link #size()}. */
    public T get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return items.get(index);
    }

    public int size() {
        return count;
    }

    public void clear() {
        count = 0;
    }

    /** Swaps the entries at i and j, for subclasses that reorder the list. */
    protected void swap(int i, int j) {
        final T t = items.get(i);
        items.set(i, items.get(j));
        items.set(j, t);
    }
}
