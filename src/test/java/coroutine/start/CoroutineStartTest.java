/*
 * Checks where each start helper delivers a block's outcome by passing a `Recorder` as the
 * completion and reading what it was resumed with. Success values, thrown exceptions and the
 * suspension marker are each tried. `runUndispatched` is checked as returning the value to the
 * caller and rethrowing the exception.
 */
package coroutine.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;

/** Starting a block hands its result or failure to the continuation, not to the caller. */
public class CoroutineStartTest {

    /** Keeps what it is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        /**
         * Stays null until `resumeWith` runs, so null after a start means the completion was never
         * resumed.
         */
        Object result;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Stores the raw Result form: a success is the value itself, and a failure is a
            // `Result.Failure` wrapper around the exception.
            this.result = result;
        }
    }

    @Test
    public void startCoroutineRunsBlockOnReceiver() {
        Recorder completion = new Recorder();
        // The lambda ignores its continuation and returns at once, so completion is resumed with
        // "go" + "!" = "go!".
        CoroutineStartKt.startCoroutine((Function2) (receiver, c) -> receiver + "!", "go",
            completion, null);
        assertEquals("go!", completion.result);
    }

    @Test
    public void startUndispatchedDeliversFailureOrNothingWhenSuspended() {
        RuntimeException error = new RuntimeException("boom");
        Recorder completion = new Recorder();
        CoroutineRunKt.startUndispatched((Function2) (receiver, c) -> {
            throw error;
        }, null, completion);
        // The cast holds because a failed Result is boxed as `Result.Failure`, whose `exception`
        // must be the very object thrown.
        assertSame(error, ((Result.Failure) completion.result).exception);

        Recorder suspended = new Recorder();
        CoroutineRunKt.startUndispatched(
            (Function2) (receiver, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), null, suspended);
        assertNull(suspended.result);
    }

    @Test
    public void runUndispatchedReturnsValueOrRethrows() {
        Recorder outer = new Recorder();
        assertEquals(7, CoroutineRunKt.runUndispatched(
            new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, outer), null,
            (Function2) (receiver, c) -> 7));
        IllegalStateException error = new IllegalStateException("boom");
        try {
            CoroutineRunKt.runUndispatched(
                new ScopeCoroutine(EmptyCoroutineContext.INSTANCE, outer), null,
                (Function2) (receiver, c) -> {
                    throw error;
                });
            // Reached only if the exception was not rethrown to the caller.
            fail();
        } catch (IllegalStateException e) {
            assertSame(error, e);
        }
    }
}
