package pool;

import app.geometry.SegmentState;

/** A stack of reusable polygon states, one per face that a layout builds. */
public class ListPool extends ObjectStack<SegmentState> {

    public ListPool(int capacity) {
        super(capacity, SegmentState::new, SegmentState::reset);
    }
}
