package pool;

import geom.Vec3;

/** A stack of reusable vectors, each zeroed when acquired. */
public class Vec3Pool extends ObjectStack<Vec3> {

    public Vec3Pool(int capacity) {
        super(capacity, Vec3::new, Vec3::reset);
    }
}
