package report;

/**
 * Receives the record of each finished timed run, for example to store it as a high score.
 */
public interface Reporter {
    void report(Record record);
}
