package pool;

import app.geometry.Plane;

/** A stack of reusable planes, the half-spaces that bound a corner or face. */
public class CornerPool extends ObjectStack<Plane> {

    public CornerPool(int capacity) {
        super(capacity, Plane::new, Plane::reset);
    }
}
