/*
 * Keeps one int, saved as the decimal text of its element; reset puts back the value given at
 * construction, or zero when none is given.
 */
package storage;

/**
 * A stored int.
 */
public class HeapEntry extends ValueNode {

    private final int initial;
    private int value;

    public HeapEntry(String name) {
        this(name, 0);
    }

    public HeapEntry(String name, int initial) {
        super(name);
        this.initial = initial;
        this.value = initial;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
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
        // Whitespace is trimmed first; text that does not parse throws, and readText catches that
        // and resets to the initial value.
        value = Integer.parseInt(text.trim());
    }
}
