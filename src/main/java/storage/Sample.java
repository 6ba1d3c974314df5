package storage;

import geom.Transform3;

/**
 * A stored 3D transform: the twelve elements of a Transform3.
 */
public class Sample extends NumbersNode {

    public Sample(String name) {
        super(name, 12);
    }

    public void set(Transform3 matrix) {
        System.arraycopy(matrix.elements, 0, values, 0, values.length);
    }

    /** Copies the stored elements into an existing Transform3. */
    public void copyTo(Transform3 matrix) {
        System.arraycopy(values, 0, matrix.elements, 0, values.length);
    }
}
