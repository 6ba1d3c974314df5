// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX is not served here): a small
// working replacement with only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A list view that shows an {@link Adapter}'s items through view holders. Its
 * {@link LayoutManager} places the holders of the visible positions on every measure; holders that
 * leave the window are kept in a pool by view type and bound again to new positions.
 */
public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemTouchHelper touchHelper;

    /** The holders whose views are children now, in layout order. */
    final List<ViewHolder> attached = new ArrayList<>();
    /** Holders of the last layout that the current one has not taken again yet. */
    private final List<ViewHolder> scrap = new ArrayList<>();
    private final SparseArray<ArrayDeque<ViewHolder>> pool = new SparseArray<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A size hint: the stand-in measures its items on every pass, so it changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** Replaces the adapter: every holder of the old one is dropped. */
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        removeAllViews();
        attached.clear();
        scrap.clear();
        pool.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        requestLayout();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (this.layoutManager != null) {
            this.layoutManager.recyclerView = null;
        }
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    void setItemTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /** The holder whose item view is a child of this list, or null. */
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : attached) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The topmost child whose bounds, with its translation, hold the point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x < left + child.getWidth() && y >= top && y < top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    // ---- adapter changes

    void onDataSetChanged() {
        for (ViewHolder holder : attached) {
            holder.invalid = true;
        }
        requestLayout();
    }

    void onItemMoved(int from, int to) {
        for (ViewHolder holder : attached) {
            int p = holder.position;
            if (p == from) {
                holder.position = to;
            } else if (from < to && p > from && p <= to) {
                holder.position = p - 1;
            } else if (to < from && p >= to && p < from) {
                holder.position = p + 1;
            }
        }
        requestLayout();
    }

    // ---- layout

    int getAdapterItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        boolean vertical = layoutManager == null || layoutManager.isVertical();
        int mainSpec = vertical ? heightSpec : widthSpec;
        int mainMode = MeasureSpec.getMode(mainSpec);
        int crossSize = vertical ? width - getPaddingLeft() - getPaddingRight()
                : height - getPaddingTop() - getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int limit = mainMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2
                : MeasureSpec.getSize(mainSpec) - mainPadding;

        int extent = 0;
        removeAllViewsInLayout();
        scrap.addAll(attached);
        attached.clear();
        if (adapter != null && layoutManager != null) {
            extent = layoutManager.fill(this, Math.max(crossSize, 0), Math.max(limit, 0));
        }
        for (ViewHolder holder : scrap) {
            recycle(holder);
        }
        scrap.clear();
        // Children stand in the order of their positions, whichever way the fill went.
        attached.sort((a, b) -> Integer.compare(a.position, b.position));
        removeAllViewsInLayout();
        for (ViewHolder holder : attached) {
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
        }

        int main = mainMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(mainSpec)
                : Math.min(extent, limit) + mainPadding;
        // Across, a list that is not given its size is as wide (or high) as its widest item.
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cross = MeasureSpec.getSize(crossSpec);
        if (MeasureSpec.getMode(crossSpec) != MeasureSpec.EXACTLY) {
            int widest = 0;
            for (ViewHolder holder : attached) {
                View v = holder.itemView;
                widest = Math.max(widest, vertical ? holder.left + v.getMeasuredWidth() : holder.top + v.getMeasuredHeight());
            }
            MarginLayoutParams lp = attached.isEmpty() ? null : (MarginLayoutParams) attached.get(0).itemView.getLayoutParams();
            widest += vertical ? getPaddingRight() + (lp == null ? 0 : lp.rightMargin)
                    : getPaddingBottom() + (lp == null ? 0 : lp.bottomMargin);
            cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.AT_MOST ? Math.min(widest, cross) : widest;
        }
        if (vertical) {
            setMeasuredDimension(cross, main);
        } else {
            setMeasuredDimension(main, cross);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (ViewHolder holder : attached) {
            View v = holder.itemView;
            v.layout(holder.left, holder.top, holder.left + v.getMeasuredWidth(), holder.top + v.getMeasuredHeight());
        }
    }

    /**
     * The holder for a position: the one that showed it in the last layout if it is still valid,
     * else one of its view type from the pool or a new one, bound to the position. Its view is
     * added as a child, measured, and not yet placed.
     */
    @SuppressWarnings("unchecked")
    ViewHolder obtain(int position, int crossSpec, boolean vertical) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = null;
        for (ViewHolder h : scrap) {
            if (h.position == position && h.itemViewType == type && !h.invalid) {
                holder = h;
                break;
            }
        }
        if (holder != null) {
            scrap.remove(holder);
        } else {
            ArrayDeque<ViewHolder> free = pool.get(type);
            holder = free != null && !free.isEmpty() ? free.poll() : null;
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
            }
            holder.position = position;
            holder.invalid = false;
            holder.owner = this;
            adapter.onBindViewHolder(holder, position);
        }
        View v = holder.itemView;
        LayoutParams lp = v.getLayoutParams();
        if (!checkLayoutParams(lp)) {
            lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
        }
        addViewInLayout(v, -1, lp, true);
        attached.add(holder);
        MarginLayoutParams mlp = (MarginLayoutParams) lp;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (vertical) {
            v.measure(getChildMeasureSpec(crossSpec, mlp.leftMargin + mlp.rightMargin, lp.width),
                    getChildMeasureSpec(unspecified, mlp.topMargin + mlp.bottomMargin, lp.height));
        } else {
            v.measure(getChildMeasureSpec(unspecified, mlp.leftMargin + mlp.rightMargin, lp.width),
                    getChildMeasureSpec(crossSpec, mlp.topMargin + mlp.bottomMargin, lp.height));
        }
        return holder;
    }

    /** Takes a holder out of the last layout and puts it into the pool of its view type. */
    private void recycle(ViewHolder holder) {
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
        holder.position = NO_POSITION;
        holder.owner = null;
        ArrayDeque<ViewHolder> free = pool.get(holder.itemViewType);
        if (free == null) {
            free = new ArrayDeque<>();
            pool.put(holder.itemViewType, free);
        }
        free.add(holder);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- touch, for an attached ItemTouchHelper

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.onTouch(this, event);
    }

    /** With a touch helper, the list keeps a gesture that no item took, so it can be dragged. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchHelper != null) {
            return touchHelper.onTouch(this, event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The items of a list: creates a holder for a view type, binds it to a position and tells the
     * lists that show it about changes.
     */
    public abstract static class Adapter<VH extends ViewHolder> {

        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Every shown holder is bound again on the next layout. */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.onDataSetChanged();
            }
        }

        /** The item at {@code from} now stands at {@code to}. */
        public final void notifyItemMoved(int from, int to) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.onItemMoved(from, to);
            }
        }
    }

    /** Holds an item view and the adapter position it is bound to. */
    public abstract static class ViewHolder {

        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        boolean invalid;
        RecyclerView owner;
        int left;
        int top;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The view type this holder was created for. */
        public final int getItemViewType() {
            return itemViewType;
        }

        /** The position in the adapter, or NO_POSITION when not shown or waiting for a rebind. */
        public final int getAdapterPosition() {
            return owner == null || invalid ? NO_POSITION : position;
        }
    }

    /** Places the holders of the visible positions in a list. */
    public abstract static class LayoutManager {

        RecyclerView recyclerView;

        /**
         * Adds the holders that fill {@code limit} pixels along the main axis, with
         * {@code crossSize} pixels across, and returns the extent they take.
         */
        abstract int fill(RecyclerView rv, int crossSize, int limit);

        abstract boolean isVertical();

        /** Brings a position into view, snapped as the scroller prefers. */
        abstract void snapTo(int position, int snap);

        /** Runs the scroller towards its target position in this manager's list. */
        public void startSmoothScroll(SmoothScroller scroller) {
            scroller.start(this);
        }

        void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    /**
     * Scrolls a list towards a target position. The stand-in does not animate: the scroll takes
     * place in one step on the list's next pass of the main thread.
     */
    public abstract static class SmoothScroller {

        private int targetPosition = NO_POSITION;

        public void setTargetPosition(int targetPosition) {
            this.targetPosition = targetPosition;
        }

        /** Where the target ends: one of LinearSmoothScroller's SNAP_TO_ values. */
        abstract int snapPreference();

        void start(LayoutManager manager) {
            if (targetPosition == NO_POSITION) {
                throw new IllegalArgumentException("Invalid target position");
            }
            RecyclerView rv = manager.recyclerView;
            if (rv == null) {
                return;
            }
            rv.post(() -> {
                if (manager.recyclerView == rv) {
                    manager.snapTo(targetPosition, snapPreference());
                }
            });
        }
    }
}
