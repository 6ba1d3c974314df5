// Stand-in for androidx.recyclerview.widget.LinearSmoothScroller (AndroidX is not served here):
// a small working replacement with only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Scrolls a list of a {@link LinearLayoutManager} until the target is in view, placed as
 * {@link #getVerticalSnapPreference()} prefers (the stand-in scrolls in one step).
 */
public class LinearSmoothScroller extends RecyclerView.SmoothScroller {

    /** The target's start is aligned with the list's start. */
    public static final int SNAP_TO_START = -1;
    /** The target's end is aligned with the list's end. */
    public static final int SNAP_TO_END = 1;
    /** The list scrolls the least that brings the whole target into view. */
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    /** Where the target ends (horizontal lists use it too here). */
    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    @Override
    int snapPreference() {
        return getVerticalSnapPreference();
    }
}
