package debug;

/**
 * Invariant checks. Callers test their own condition and call {@link #fail()} when it does not
 * hold; the failed check stops the job with an {@link AssertionError}.
 */
public final class Assert {

    private Assert() {
    }

    public static void fail() {
        throw new AssertionError("check failed");
    }
}
