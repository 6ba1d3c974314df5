package storage;

/**
 * A fixed count of doubles stored as one space-separated text; the base of the angle, colour and
 * matrix nodes. Reset sets every number to zero.
 */
public abstract class NumbersNode extends ValueNode {

    protected final double[] values;

    protected NumbersNode(String name, int count) {
        super(name);
        values = new double[count];
    }

    @Override
    public void reset() {
        java.util.Arrays.fill(values, 0.0);
    }

    @Override
    protected String text() {
        StringBuilder text = new StringBuilder();
        for (double v : values) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(v);
        }
        return text.toString();
    }

    @Override
    protected void parse(String text) {
        String[] parts = text.trim().split("\\s+");
        if (parts.length != values.length) {
            throw new IllegalArgumentException("expected " + values.length + " numbers: " + text);
        }
        for (int i = 0; i < values.length; i++) {
            values[i] = Double.parseDouble(parts[i]);
        }
    }
}
