/*
 * Keeps one double, saved as the text String.valueOf gives, such as "0.5" or "1.0E10"; reset puts
 * back the value given at construction, or zero.
 */
package storage;

/**
 * A stored double.
 */
public class Vertex extends ValueNode {

    private final double initial;
    private double value;

    public Vertex(String name) {
        this(name, 0.0);
    }

    public Vertex(String name, double initial) {
        super(name);
        this.initial = initial;
        this.value = initial;
    }

    public double get() {
        return value;
    }

    public void set(double value) {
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
        // Double.parseDouble reads that text back to the same double, including "NaN" and
        // "Infinity".
        value = Double.parseDouble(text.trim());
    }
}
