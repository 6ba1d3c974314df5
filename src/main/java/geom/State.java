package geom;

/**
 * Two flags, a time value and five vectors.
 */
public class State {

    public boolean valid; /* initially set to false */
    public boolean dirty; /* initially set to false */
    public double lastTime;

    public final Vec3 first;
    public final Vec3 second;
    public final Vec3 third;
    public final Vec3 fourth;
    public final Vec3 fifth;

    public State() {
        first = new Vec3();
        second = new Vec3();
        third = new Vec3();
        fourth = new Vec3();
        fifth = new Vec3();
        // Must run after the vectors exist, because reset dereferences them.
        reset();
    }

    public void reset() {
        valid = false;
        dirty = false;
        // NaN compares false against any time, including itself, until a real time is stored.
        lastTime = Double.NaN;
        first.reset();
        second.reset();
        third.reset();
        fourth.reset();
        fifth.reset();
    }

    /**
     * Copies contents from {@code rhs} into this instance.
     *
     * @param rhs another state to copy values from.
     */
    public void copyFrom(State rhs) {
        // Values go into this instance's own final vectors. References from rhs are never stored.
        valid = rhs.valid;
        dirty = rhs.dirty;
        lastTime = rhs.lastTime;
        first.copy(rhs.first);
        second.copy(rhs.second);
        third.copy(rhs.third);
        fourth.copy(rhs.fourth);
        fifth.copy(rhs.fifth);
    }
}
