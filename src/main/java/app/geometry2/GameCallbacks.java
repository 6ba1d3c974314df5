package app.geometry2;

/**
 * What a session calls back when a run ends: the reporter receives the record of a finished timed
 * run and onFinish runs after every finished run. Either may be null.
 */
public class GameCallbacks {
    private final report.Reporter reporter;
    private final Runnable onFinish;

    public GameCallbacks(report.Reporter reporter, Runnable onFinish) {
        this.reporter = reporter;
        this.onFinish = onFinish;
    }

    public report.Reporter getReporter() {
        return this.reporter;
    }

    public Runnable getOnFinish() {
        return this.onFinish;
    }
}
