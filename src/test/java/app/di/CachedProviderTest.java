/*
 * Exercises CachedProvider.wrap with a counting lambda. The delegate runs once even when it
 * returns null, and wrapping a wrapper returns that same wrapper. A null delegate throws at once.
 * A delegate that calls its own wrapper while creating, and then returns a different object,
 * raises IllegalStateException naming a circular dependency.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.inject.Provider;

import org.junit.Test;

/** CachedProvider creates once, even a null, and rejects a recursive call with another result. */
public class CachedProviderTest {

    @Test
    public void createsOnceAndWrapsOnce() {
        // A one-element array lets the lambda count its calls, since a captured local int cannot
        // be changed inside it.
        int[] calls = {0};
        Provider cached = CachedProvider.wrap(() -> {
            calls[0]++;
            return null;
        });
        assertNull(cached.get());
        assertNull(cached.get());
        assertEquals(1, calls[0]);
        assertSame(cached, CachedProvider.wrap(cached));
        try {
            CachedProvider.wrap(null);
            fail();
        } catch (NullPointerException expected) {
            // a null delegate is refused at once
        }
    }

    @Test
    public void recursiveCallWithOtherResultThrows() {
        Provider[] self = new Provider[1];
        int[] calls = {0};
        self[0] = CachedProvider.wrap(() -> {
            if (calls[0]++ == 0) {
                self[0].get();
            }
            return new Object();
        });
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("circular dependency"));
        }
    }
}
