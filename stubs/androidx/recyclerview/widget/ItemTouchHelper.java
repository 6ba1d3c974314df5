// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX is not served here): a
// small working replacement for dragging and swiping a list's items.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets the user drag a list's items to another place (after a long press, or from
 * {@link #startDrag}) and swipe them away sideways, asking its {@link Callback} what each item
 * allows. While a drag goes on, the item follows the finger; when its centre is over another
 * item, {@link Callback#onMove} is asked to move it there (the callback moves the data and tells
 * the adapter). When the finger lifts, the item goes back to rest and {@link Callback#clearView}
 * is called.
 */
public class ItemTouchHelper {

    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;

    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    private final Callback callback;
    private RecyclerView recyclerView;
    private GestureDetector gestures;

    /** The item being dragged or swiped, or null, with the action. */
    private RecyclerView.ViewHolder selected;
    private int actionState = ACTION_STATE_IDLE;
    /** The touched item before any action starts, and where the finger went down. */
    private RecyclerView.ViewHolder touched;
    private float downX;
    private float downY;
    /** Where the selected item's view stood when the action started, in list coordinates. */
    private float startLeft;
    private float startTop;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    /** Starts listening to the list's touches (and stops listening to the previous list). */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            select(null, ACTION_STATE_IDLE);
            this.recyclerView.setItemTouchHelper(null);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setItemTouchHelper(this);
            gestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (touched != null && selected == null && callback.isLongPressDragEnabled()) {
                        startDrag(touched);
                    }
                }
            });
        }
    }

    /** Starts dragging an item, as a long press does, if its callback lets it be dragged. */
    public void startDrag(RecyclerView.ViewHolder holder) {
        if (recyclerView == null || holder.itemView.getParent() != recyclerView) {
            return;
        }
        if (callback.getDirections(recyclerView, holder, ACTION_STATE_DRAG) == 0) {
            return;
        }
        select(holder, ACTION_STATE_DRAG);
    }

    private void select(RecyclerView.ViewHolder holder, int state) {
        RecyclerView.ViewHolder previous = selected;
        if (previous != null) {
            previous.itemView.setTranslationX(0);
            previous.itemView.setTranslationY(0);
        }
        selected = holder;
        actionState = state;
        if (holder != null) {
            startLeft = holder.itemView.getLeft();
            startTop = holder.itemView.getTop();
            if (recyclerView.getParent() != null) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        callback.onSelectedChanged(holder, state);
        if (previous != null) {
            callback.clearView(recyclerView, previous);
        }
    }

    /** Handles one of the list's touch events; true while it drives a drag or a swipe. */
    boolean onTouch(RecyclerView rv, MotionEvent event) {
        gestures.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                if (selected != null) {
                    // A drag started from startDrag: the finger that lands now leads it.
                    startLeft = selected.itemView.getLeft();
                    startTop = selected.itemView.getTop();
                    return true;
                }
                View child = rv.findChildViewUnder(x, y);
                touched = child == null ? null : rv.getChildViewHolder(child);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (selected == null) {
                    startSwipeIfMoved(rv, x, y);
                }
                if (selected == null) {
                    return false;
                }
                follow(rv, x - downX, y - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = null;
                if (selected == null) {
                    return false;
                }
                if (actionState == ACTION_STATE_SWIPE && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    float dx = x - downX;
                    if (Math.abs(dx) > selected.itemView.getWidth() * callback.getSwipeThreshold(selected)) {
                        RecyclerView.ViewHolder swiped = selected;
                        select(null, ACTION_STATE_IDLE);
                        callback.onSwiped(swiped, dx > 0 ? RIGHT : LEFT);
                        return true;
                    }
                }
                select(null, ACTION_STATE_IDLE);
                return true;
            default:
                return selected != null;
        }
    }

    /** A sideways move past the touch slop over an item that may be swiped that way swipes it. */
    private void startSwipeIfMoved(RecyclerView rv, float x, float y) {
        float dx = x - downX;
        float dy = y - downY;
        int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        if (touched == null || Math.abs(dx) <= slop || Math.abs(dx) <= Math.abs(dy)
                || !callback.isItemViewSwipeEnabled()) {
            return;
        }
        int swipe = callback.getDirections(rv, touched, ACTION_STATE_SWIPE);
        if ((swipe & (dx > 0 ? RIGHT : LEFT)) != 0) {
            select(touched, ACTION_STATE_SWIPE);
        }
    }

    /** Moves the selected view by the finger's travel and, in a drag, over the item below it. */
    private void follow(RecyclerView rv, float dx, float dy) {
        View view = selected.itemView;
        if (actionState == ACTION_STATE_SWIPE) {
            view.setTranslationX(startLeft + dx - view.getLeft());
            return;
        }
        int dirs = callback.getDirections(rv, selected, ACTION_STATE_DRAG);
        boolean alongX = (dirs & (LEFT | RIGHT)) != 0;
        boolean alongY = (dirs & (UP | DOWN)) != 0;
        view.setTranslationX(alongX ? startLeft + dx - view.getLeft() : 0);
        view.setTranslationY(alongY ? startTop + dy - view.getTop() : 0);
        float centreX = view.getLeft() + view.getTranslationX() + view.getWidth() / 2f;
        float centreY = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child != view && centreX >= child.getLeft() && centreX < child.getRight()
                    && centreY >= child.getTop() && centreY < child.getBottom()) {
                RecyclerView.ViewHolder target = rv.getChildViewHolder(child);
                if (target != null && target.getAdapterPosition() != RecyclerView.NO_POSITION
                        && selected.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    callback.onMove(rv, selected, target);
                }
                return;
            }
        }
    }

    /**
     * Tells the helper which directions each item may be dragged or swiped in, and takes the
     * moves and swipes that the user makes.
     */
    public abstract static class Callback {

        /** Packs drag and swipe directions into the flags that getMovementFlags returns. */
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return swipeFlags << 8 | dragFlags << 16;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** Moves the dragged item to the target's position; true if it was moved. */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        /** The part of its width an item must be swiped past to count as swiped away. */
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        /** Called when a drag or swipe starts (with its holder) and ends (with null). */
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** Puts a dragged or swiped item's view back at rest. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        int getDirections(RecyclerView rv, RecyclerView.ViewHolder holder, int state) {
            return getMovementFlags(rv, holder) >> (state * 8) & 0xff;
        }
    }

    /** A callback with fixed drag and swipe directions for every item. */
    public abstract static class SimpleCallback extends Callback {

        private final int dragDirs;
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(dragDirs, swipeDirs);
        }
    }
}
