/*
 * Keeps one long, saved as its decimal text; reset puts back the value given at construction, or
 * zero when none is given.
 */
package storage;

/**
 * A stored long, such as a date or a time in milliseconds.
 */
public class Placement extends ValueNode {

    private final long initial;
    private long value;

    public Placement(String name) {
        this(name, 0L);
    }

    public Placement(String name, long initial) {
        super(name);
        this.initial = initial;
        this.value = initial;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = initial;
    }

    @Override
    protected String text() {
        return String.valueOf(value);
    }

    @Override
    protected void parse(String text) {
        // Long.parseLong rejects a fraction such as "1.5" or a value beyond the long range;
        // readText catches that and resets to the initial value.
        value = Long.parseLong(text.trim());
    }
}
