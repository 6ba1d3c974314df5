/*
 * Checks that Closeables.closeWithSuppressed, given a Closeable whose close always throws the same
 * IOException, rethrows that exact object when no cause is pending and otherwise adds it to the
 * pending cause's suppressed list.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;

import org.junit.Test;

/** A close failure propagates alone and is suppressed into a pending cause. */
public class CloseablesTest {

    @Test
    public void closeFailureThrowsOrIsSuppressed() {
        IOException closeError = new IOException("close");
        Closeable failing = () -> {
            throw closeError;
        };
        try {
            Closeables.closeWithSuppressed(failing, null);
            // Reached only if the call returned normally, which fails the test.
            fail();
        } catch (Throwable e) {
            assertSame(closeError, e);
        }
        RuntimeException cause = new RuntimeException("cause");
        // There is no try here: with a cause given, the call must return without throwing.
        Closeables.closeWithSuppressed(failing, cause);
        assertArrayEquals(new Throwable[] {closeError}, cause.getSuppressed());
    }
}
