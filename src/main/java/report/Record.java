package report;

/**
 * One finished timed run: the puzzle's name and level, the session it ended, when it started, its
 * score (the elapsed time in milliseconds, rounded down to tens) and its move count.
 */
public class Record {
    public String name;
    public int version;
    public String sessionId;
    public long startMillis;
    public long score;
    public int count;
}
