// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment library, not served
// here).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A set of fragment operations that its {@link FragmentManager} runs together. A committed
 * transaction put on the back stack is undone, in reverse, when the stack is popped.
 */
public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_MAX_LIFECYCLE = 4;

    /** One operation; for a replace, the fragments it took out are kept to put back on pop. */
    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final int maxState;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment, int containerId, int maxState) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.maxState = maxState;
        }
    }

    final FragmentManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    boolean addToBackStack;
    String name;
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a fragment whose view goes into the view group with the given id in the host. */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, containerViewId, tag);
    }

    /** Adds a fragment with no container (a dialog, or one that places its own view). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return addOp(OP_ADD, fragment, 0, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, 0));
        return this;
    }

    /** Removes what the container holds, then adds the fragment. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        return addOp(OP_REPLACE, fragment, containerViewId, tag);
    }

    /**
     * As {@link #replace(int, Fragment, String)} with a new instance of the class, made through
     * its public no-argument constructor, holding the arguments.
     */
    public FragmentTransaction replace(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle args) {
        Fragment fragment = FragmentManager.instantiate(fragmentClass);
        fragment.arguments = args;
        return replace(containerViewId, fragment, null);
    }

    /** Caps the lifecycle of a fragment of this manager (RESUMED, STARTED or CREATED). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        int max = state == Lifecycle.State.RESUMED ? Fragment.RESUMED
                : state == Lifecycle.State.STARTED ? Fragment.STARTED
                : Fragment.CREATED;
        ops.add(new Op(OP_MAX_LIFECYCLE, fragment, 0, max));
        return this;
    }

    /**
     * This manager runs the operations of a transaction one by one in the order given, so there
     * is nothing to reorder and the flag changes nothing.
     */
    public FragmentTransaction setReorderingAllowed(boolean allowed) {
        return this;
    }

    /** The transaction is kept, and popping the stack undoes it. */
    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /**
     * Runs the transaction on the main thread's next turn (or sooner, when the host moves
     * through its lifecycle).
     */
    public int commit() {
        checkNotCommitted();
        manager.enqueue(this);
        return addToBackStack ? manager.backStackCount() : -1;
    }

    /** Runs the transaction at once; it may not go on the back stack. */
    public void commitNow() {
        checkNotCommitted();
        if (addToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        manager.execute(this);
    }

    private FragmentTransaction addOp(int cmd, Fragment fragment, int containerId, String tag) {
        if (fragment.manager != null && fragment.manager != manager) {
            throw new IllegalStateException("Fragment " + fragment + " already belongs to another FragmentManager");
        }
        if (tag != null) {
            fragment.tag = tag;
        }
        ops.add(new Op(cmd, fragment, containerId, 0));
        return this;
    }

    private void checkNotCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }
}
