// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment library, not served here).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * A part of an activity's screen with its own view and lifecycle. Its {@link FragmentManager}
 * moves it through the states below in step with the host {@link FragmentActivity}.
 */
public class Fragment {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final int contentLayoutId;

    /** Lifecycle step reached so far, one of the constants above. */
    int state = INITIALIZING;
    /** Highest step the manager may move this fragment to (see setMaxLifecycle). */
    int maxState = RESUMED;
    FragmentManager manager;
    FragmentActivity host;
    /** Id of the view group the fragment's view goes into; 0 when it has none. */
    int containerId;
    String tag;
    /** Declared by a {@code <fragment>} tag: its view was made while the layout was inflated. */
    boolean inLayout;
    Bundle arguments;
    View view;
    ViewLifecycle viewLifecycle;

    public Fragment() {
        this(0);
    }

    /**
     * @param contentLayoutId layout that the default {@link #onCreateView} inflates, or 0 for none.
     */
    public Fragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    /** The host activity, or null while the fragment is not attached. */
    public final FragmentActivity getActivity() {
        return host;
    }

    /** The host activity; throws while the fragment is not attached. */
    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** The host activity as a context, or null while the fragment is not attached. */
    public Context getContext() {
        return host;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    /** The arguments given with the fragment's class to a transaction, or null. */
    public final Bundle getArguments() {
        return arguments;
    }

    /** Sets the arguments, which a fragment made again for its host reads back. */
    public void setArguments(Bundle args) {
        arguments = args;
    }

    /** The view made by {@link #onCreateView}, or null before it and after its destruction. */
    public View getView() {
        return view;
    }

    /**
     * The lifecycle of the fragment's view: it exists from just before onCreateView until
     * onDestroyView, and is RESUMED only while the fragment is.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
                    + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycle;
    }

    // Lifecycle hooks for subclasses; the base class has nothing of its own to do in most.

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Inflates the layout given to the constructor, if any. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId == 0) {
            return null;
        }
        return inflater.inflate(contentLayoutId, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // Steps run by the FragmentManager.

    void performAttach(FragmentManager fragmentManager) {
        manager = fragmentManager;
        host = fragmentManager.host;
        onAttach(host);
    }

    void performCreate() {
        onCreate(null);
    }

    /** Makes the view and, unless the inflater places it, adds it to the container. */
    void performCreateView(ViewGroup container) {
        viewLifecycle = new ViewLifecycle();
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view == null) {
            viewLifecycle = null;
            return;
        }
        if (container != null && !inLayout) {
            container.addView(view);
        }
        onViewCreated(view, null);
        viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    void performStart() {
        onStart();
        if (viewLifecycle != null) {
            viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.STARTED);
        }
    }

    void performResume() {
        onResume();
        if (viewLifecycle != null) {
            viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.RESUMED);
        }
    }

    void performPause() {
        if (viewLifecycle != null) {
            viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.STARTED);
        }
        onPause();
    }

    void performStop() {
        if (viewLifecycle != null) {
            viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.CREATED);
        }
        onStop();
    }

    /** Ends the view's lifecycle, calls onDestroyView and takes the view out of its parent. */
    void performDestroyView() {
        if (viewLifecycle != null) {
            viewLifecycle.moveTo(androidx.lifecycle.Lifecycle.State.DESTROYED);
        }
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        viewLifecycle = null;
    }

    /** Calls onDestroy and detaches the fragment from its host. */
    void performDestroy() {
        onDestroy();
        host = null;
        manager = null;
    }
}
