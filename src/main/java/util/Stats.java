package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work shared by the whole application: the one background thread on which puzzles are built.
 */
public class Stats {

    /** Runs the submitted tasks one after another, off the UI thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "puzzle-worker");
        thread.setDaemon(true);
        return thread;
    });
}
