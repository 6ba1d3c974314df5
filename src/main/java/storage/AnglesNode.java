package storage;

import geom.EulerAngles;

/**
 * Stored Euler angles (alpha, beta, gamma).
 */
public class AnglesNode extends NumbersNode {

    public AnglesNode(String name) {
        super(name, 3);
    }

    /** Returns a new EulerAngles holding the stored angles. */
    public EulerAngles get() {
        return new EulerAngles(values[0], values[1], values[2]);
    }

    public void set(EulerAngles angles) {
        values[0] = angles.alpha;
        values[1] = angles.beta;
        values[2] = angles.gamma;
    }
}
