/*
 * Holds one boolean in a storage node tree, saved as the text "true" or "false" through text() and
 * parse(); reset() restores the constructor's default.
 */
package storage;

/**
 * A stored boolean (false unless another default is given).
 */
public class BoolNode extends ValueNode {

    private final boolean initial;
    private boolean value;

    public BoolNode(String name) {
        this(name, false);
    }

    public BoolNode(String name, boolean initial) {
        super(name);
        this.initial = initial;
        this.value = initial;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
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
        // Surrounding whitespace is trimmed first, and any text other than "true", ignoring case,
        // becomes false.
        value = Boolean.parseBoolean(text.trim());
    }
}
