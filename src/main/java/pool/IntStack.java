package pool;

import app.geometry.PointRecord;

/**
 * A stack of reusable intersection points, each with its list of plane indices; an acquired record
 * starts at the origin with no indices.
 */
public class IntStack<T extends PointRecord> extends ObjectStack<T> {

    @SuppressWarnings("unchecked")
    public IntStack(int capacity) {
        super(capacity, () -> (T) new PointRecord(), PointRecord::reset);
    }
}
