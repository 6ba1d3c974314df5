package util;

import android.os.SystemClock;

/**
 * Measures the playing time of a game in nanoseconds (SessionPhase turns it into a score in
 * milliseconds). It runs from reset until paused, and restore starts it again from a saved time.
 */
public class Stopwatch {

    /** Time gathered before the current run. */
    private long banked;
    /** Clock time the current run began, or -1 while paused. */
    private long started = -1;

    private static long now() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /** Starts again from zero. */
    public void reset() {
        restore(0);
    }

    /** Starts again from a saved elapsed time. */
    public void restore(long elapsed) {
        banked = elapsed;
        started = now();
    }

    public void pause() {
        flush();
        started = -1;
    }

    /** Runs again after a pause; does nothing while running. */
    public void resume() {
        if (started < 0) {
            started = now();
        }
    }

    /** Moves the time of the current run into the total, keeping the watch running. */
    public void flush() {
        if (started >= 0) {
            long time = now();
            banked += time - started;
            started = time;
        }
    }

    public long elapsed() {
        return banked + (started >= 0 ? now() - started : 0);
    }
}
