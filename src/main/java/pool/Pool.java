package pool;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Lends out reusable scratch objects through handles. A released handle is handed out again by a
 * later {@link #acquire()} with its object as the last holder left it; the pool makes a new object
 * only when every handle is out.
 */
public class Pool<T> {

    private final Supplier<T> factory;
    private final ArrayList<Handle<T>> free = new ArrayList<>();

    public Pool(Supplier<T> factory) {
        this.factory = factory;
    }

    public Handle<T> acquire() {
        final int last = free.size() - 1;
        return last >= 0 ? free.remove(last) : new Handle<>(factory.get());
    }

    public void release(Handle<T> handle) {
        free.add(handle);
    }
}
