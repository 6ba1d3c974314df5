// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment library, not served
// here).
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Holds the fragments of one activity: runs committed transactions (adding a fragment's view to
 * its container, found by id in the activity), keeps the back stack, and moves every fragment
 * through its lifecycle in step with the activity's (see {@link #dispatch}).
 */
public class FragmentManager {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable executePending = this::executePending;
    /** The state the host has reached; added fragments follow it up to their own cap. */
    private int state = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Committed transactions that were added to the back stack. */
    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /** Undoes the last transaction on the back stack, on the main thread's next turn. */
    public void popBackStack() {
        enqueue(this::popNow);
    }

    int backStackCount() {
        return backStack.size();
    }

    void enqueue(FragmentTransaction transaction) {
        enqueue(() -> execute(transaction));
    }

    private void enqueue(Runnable action) {
        pending.add(action);
        if (pending.size() == 1) {
            handler.post(executePending);
        }
    }

    /** Runs the committed transactions and pops that are waiting. */
    void executePending() {
        handler.removeCallbacks(executePending);
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    /** Moves every fragment toward the host's new state, after the waiting transactions. */
    void dispatch(int newState) {
        executePending();
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, targetFor(fragment));
        }
    }

    /** The host's state within the fragment's cap; a layout's fragment keeps its view till the end. */
    private int targetFor(Fragment fragment) {
        int target = Math.min(state, fragment.maxState);
        if (fragment.inLayout && state > Fragment.INITIALIZING) {
            target = Math.max(target, Fragment.VIEW_CREATED);
        }
        return target;
    }

    void execute(FragmentTransaction transaction) {
        for (FragmentTransaction.Op op : transaction.ops) {
            switch (op.cmd) {
                case FragmentTransaction.OP_REPLACE:
                    for (Fragment old : new ArrayList<>(added)) {
                        if (old.containerId == op.containerId && old != op.fragment) {
                            op.removed.add(old);
                            removeFragment(old, transaction.addToBackStack);
                        }
                    }
                    addFragment(op.fragment, op.containerId);
                    break;
                case FragmentTransaction.OP_ADD:
                    addFragment(op.fragment, op.containerId);
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(op.fragment, transaction.addToBackStack);
                    break;
                default:
                    op.fragment.maxState = op.maxState;
                    if (added.contains(op.fragment)) {
                        moveToState(op.fragment, targetFor(op.fragment));
                    }
                    break;
            }
        }
        if (transaction.addToBackStack) {
            backStack.add(transaction);
        }
    }

    /** Undoes the last back-stack transaction: what it added goes, what it removed comes back. */
    private void popNow() {
        if (backStack.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = backStack.remove(backStack.size() - 1);
        for (int i = transaction.ops.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = transaction.ops.get(i);
            if (op.cmd == FragmentTransaction.OP_ADD || op.cmd == FragmentTransaction.OP_REPLACE) {
                removeFragment(op.fragment, false);
                for (Fragment old : op.removed) {
                    addFragment(old, old.containerId);
                }
            } else if (op.cmd == FragmentTransaction.OP_REMOVE) {
                addFragment(op.fragment, op.fragment.containerId);
            }
        }
    }

    private void addFragment(Fragment fragment, int containerId) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.containerId = containerId;
        added.add(fragment);
        moveToState(fragment, targetFor(fragment));
    }

    /**
     * Takes a fragment out: kept created when the back stack may bring it back, destroyed
     * otherwise.
     */
    private void removeFragment(Fragment fragment, boolean keep) {
        if (!added.remove(fragment)) {
            return;
        }
        moveToState(fragment, keep ? Fragment.CREATED : Fragment.INITIALIZING);
    }

    /** Steps the fragment's lifecycle up or down to the target, one state at a time. */
    private void moveToState(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (fragment.state) {
                case Fragment.INITIALIZING:
                    fragment.performAttach(this);
                    fragment.performCreate();
                    break;
                case Fragment.CREATED:
                    if (!fragment.inLayout || fragment.view == null) {
                        fragment.performCreateView(findContainer(fragment));
                    }
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performStart();
                    break;
                default:
                    fragment.performResume();
                    break;
            }
            fragment.state++;
        }
        while (fragment.state > target) {
            switch (fragment.state) {
                case Fragment.RESUMED:
                    fragment.performPause();
                    break;
                case Fragment.STARTED:
                    fragment.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    fragment.performDestroyView();
                    fragment.inLayout = false;
                    break;
                default:
                    fragment.performDestroy();
                    break;
            }
            fragment.state--;
        }
    }

    private ViewGroup findContainer(Fragment fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        View container = host.findViewById(fragment.containerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x"
                    + Integer.toHexString(fragment.containerId) + " for fragment " + fragment);
        }
        return (ViewGroup) container;
    }

    /**
     * Makes the fragment that a {@code <fragment>} tag names (android:name or class) and returns
     * its view, which takes the tag's android:id. A fragment left by an earlier inflation under
     * the same id is replaced.
     */
    View inflateFragment(View parent, Context context, AttributeSet attrs) {
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) {
            className = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        for (Fragment old : new ArrayList<>(added)) {
            if (old.inLayout && old.view != null && old.view.getId() == id && id != View.NO_ID) {
                removeFragment(old, false);
            }
        }
        Fragment fragment;
        try {
            fragment = instantiate(Class.forName(className, true, context.getClassLoader())
                    .asSubclass(Fragment.class));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find fragment class " + className, e);
        }
        fragment.tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        fragment.inLayout = true;
        fragment.containerId = parent != null ? parent.getId() : 0;
        added.add(fragment);
        moveToState(fragment, Fragment.CREATED);
        fragment.performCreateView((ViewGroup) parent);
        fragment.state = Fragment.VIEW_CREATED;
        if (fragment.view == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        if (id != View.NO_ID) {
            fragment.view.setId(id);
        }
        moveToState(fragment, targetFor(fragment));
        return fragment.view;
    }

    static Fragment instantiate(Class<? extends Fragment> fragmentClass) {
        try {
            return fragmentClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + fragmentClass.getName()
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }
}
