package storage;

import geom.Color;

/**
 * A stored colour (red, green, blue, alpha).
 */
public class ColorValueNode extends NumbersNode {

    public ColorValueNode(String name) {
        super(name, 4);
    }

    public void set(Color color) {
        values[0] = color.red;
        values[1] = color.green;
        values[2] = color.blue;
        values[3] = color.alpha;
    }

    /** Copies the stored colour into an existing Color. */
    public void copyTo(Color color) {
        color.set((float) values[0], (float) values[1], (float) values[2], (float) values[3]);
    }
}
