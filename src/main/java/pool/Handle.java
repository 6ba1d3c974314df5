package pool;

/**
 * A scratch object lent out by a {@link Pool}. The holder reads it with {@link #get()} and gives
 * the handle back with {@link Pool#release(Handle)} once it no longer uses the object.
 */
public final class Handle<T> {

    private final T object;

    Handle(T object) {
        this.object = object;
    }

    public T get() {
        return object;
    }
}
