// Stand-in helper for the AndroidX Fragment library (its view lifecycle owner, not served here).
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * The lifecycle of a fragment's view, which is also its own owner. Moving it to a state sends
 * every event on the way to the observers that take events.
 */
final class ViewLifecycle extends Lifecycle implements LifecycleOwner {
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State current = State.INITIALIZED;

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return current;
    }

    /** Steps up or down to the target, one event at a time. */
    void moveTo(State target) {
        while (current != target) {
            Event event = current.compareTo(target) < 0
                    ? Event.upFrom(current)
                    : Event.downFrom(current);
            current = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                if (observer instanceof LifecycleEventObserver) {
                    ((LifecycleEventObserver) observer).onStateChanged(this, event);
                }
            }
        }
    }
}
