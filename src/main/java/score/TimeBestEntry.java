package score;

/**
 * The player's best in one statistic, such as the best mean time over 3 wins in a row: its value
 * (milliseconds for times, thousandths of a move for moves) and the date of the last win it
 * counts. Both are -1 when there are not enough wins.
 */
public class TimeBestEntry {
    public final long value;
    public final long date;

    public TimeBestEntry(long value, long date) {
        this.value = value;
        this.date = date;
    }
}
