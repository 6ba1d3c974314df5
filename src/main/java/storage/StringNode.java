package storage;

/**
 * A stored string; null until set, and a null string is not written.
 */
public class StringNode extends ValueNode {

    private String value;

    public StringNode(String name) {
        super(name);
    }

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

    @Override
    protected String text() {
        return value;
    }

    @Override
    protected void parse(String text) {
        value = text;
    }
}
