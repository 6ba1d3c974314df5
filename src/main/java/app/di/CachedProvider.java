/*
 * Caches a javax.inject Provider so the delegate's get runs once. Later calls return the stored
 * object without locking, through double-checked locking on volatile fields. wrap avoids stacking
 * one wrapper on another.
 */
package app.di;

import javax.inject.Provider;

/** Wraps a provider so that its first result is created once and then reused. */
public final class CachedProvider implements Provider {

    /**
     * Sentinel meaning "not computed yet", distinct from every real result, so a null from the
     * delegate is cached like any other value.
     */
    private static final Object UNINITIALIZED = new Object();

    // After init drop reference to factory.
    private volatile Provider delegate;
    private volatile Object instance = UNINITIALIZED;

    private CachedProvider(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider wrap(Provider delegate) {
        Preconditions.requireNonNullObject(delegate);
        // An argument that is already a CachedProvider is returned as is, so wrapping twice still
        // calls the delegate only once.
        if (delegate instanceof CachedProvider) {
            return delegate;
        }
        return new CachedProvider(delegate);
    }

    /**
     * A nested get on the same thread may already have stored object A. If the delegate then
     * returns a different object B, this throws; otherwise it returns the new value.
     */
    public static Object resolveReentrant(Object currentInstance, Object newInstance) {
        boolean initialized = currentInstance != UNINITIALIZED;

        if (initialized && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + currentInstance + " & " + newInstance + ". This is "
                + "likely due to a circular dependency.");
        }
        return newInstance;
    }


    @Override
    public Object get() {
        Object result = instance;
        // The unlocked read is the fast path. The check is repeated inside the lock because
        // another thread may have finished initializing in between.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = resolveReentrant(instance, result);

                    // Null out delegate to let GC collect factories.
                    delegate = null;
                }
            }
        }
        return result;
    }


}
