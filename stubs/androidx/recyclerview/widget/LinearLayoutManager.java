// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX is not served here): a
// small working replacement with only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in a line, vertical or horizontal, from an anchor position at an offset from the
 * start edge. Items are laid out in rows of {@link #getSpanCount()} (one here, more in
 * {@link GridLayoutManager}). The stand-in always lays out from the start edge: reverse layout
 * is not drawn.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    /** The first position of the row at the start edge, and its offset from that edge. */
    private int anchorPosition;
    private int anchorOffset;
    /** When set, the anchor row's end is placed at the end edge instead. */
    private boolean anchorAtEnd;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    int getSpanCount() {
        return 1;
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    /** Shows the position at the given offset from the start edge on the next layout. */
    public void scrollToPositionWithOffset(int position, int offset) {
        anchorPosition = position;
        anchorOffset = offset;
        anchorAtEnd = false;
        requestLayout();
    }

    /** One row of items: its holders, its start along the main axis and its size. */
    private static final class Row {
        final List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        final int first;
        int start;
        int size;

        Row(int first) {
            this.first = first;
        }
    }

    @Override
    int fill(RecyclerView rv, int crossSize, int limit) {
        int count = rv.getAdapterItemCount();
        if (count == 0) {
            return 0;
        }
        int span = getSpanCount();
        if (limit >= Integer.MAX_VALUE / 2) {
            // No bound along the main axis (wrap content): every item is shown from the first.
            anchorPosition = 0;
            anchorOffset = 0;
            anchorAtEnd = false;
        }
        int anchor = Math.max(0, Math.min(anchorPosition, count - 1));
        anchor -= anchor % span;

        List<Row> rows = new ArrayList<>();
        Row row = makeRow(rv, anchor, count, crossSize);
        row.start = anchorAtEnd ? limit - row.size : anchorOffset;
        rows.add(row);
        // Forward from the anchor row to the end edge.
        Row last = row;
        while (last.start + last.size < limit && last.first + span < count) {
            Row next = makeRow(rv, last.first + span, count, crossSize);
            next.start = last.start + last.size;
            rows.add(next);
            last = next;
        }
        // Items ran out before the end edge: the rows move towards it.
        int end = last.start + last.size;
        if (end < limit && limit < Integer.MAX_VALUE / 2) {
            shift(rows, limit - end);
        }
        // Backward from the anchor row to the start edge.
        Row first = rows.get(0);
        while (first.start > 0 && first.first > 0) {
            Row previous = makeRow(rv, first.first - span, count, crossSize);
            previous.start = first.start - previous.size;
            rows.add(0, previous);
            first = previous;
        }
        // Items ran out before the start edge: the first item starts at it.
        if (first.start > 0) {
            shift(rows, -first.start);
        }

        // The row at the start edge is the anchor of the next layout.
        for (Row r : rows) {
            if (r.start + r.size > 0) {
                anchorPosition = r.first;
                anchorOffset = r.start;
                break;
            }
        }
        anchorAtEnd = false;

        int cellSize = crossSize / span;
        for (Row r : rows) {
            for (int i = 0; i < r.holders.size(); i++) {
                RecyclerView.ViewHolder h = r.holders.get(i);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) h.itemView.getLayoutParams();
                int cross = i * cellSize;
                if (isVertical()) {
                    h.left = rv.getPaddingLeft() + cross + lp.leftMargin;
                    h.top = rv.getPaddingTop() + r.start + lp.topMargin;
                } else {
                    h.left = rv.getPaddingLeft() + r.start + lp.leftMargin;
                    h.top = rv.getPaddingTop() + cross + lp.topMargin;
                }
            }
        }
        Row lastRow = rows.get(rows.size() - 1);
        return Math.max(0, lastRow.start + lastRow.size - rows.get(0).start);
    }

    private Row makeRow(RecyclerView rv, int first, int count, int crossSize) {
        Row row = new Row(first);
        int span = getSpanCount();
        int crossSpec = View.MeasureSpec.makeMeasureSpec(crossSize / span, View.MeasureSpec.EXACTLY);
        for (int p = first; p < Math.min(first + span, count); p++) {
            RecyclerView.ViewHolder h = rv.obtain(p, crossSpec, isVertical());
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) h.itemView.getLayoutParams();
            int size = isVertical() ? h.itemView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : h.itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            row.size = Math.max(row.size, size);
            row.holders.add(h);
        }
        return row;
    }

    private static void shift(List<Row> rows, int by) {
        for (Row r : rows) {
            r.start += by;
        }
    }

    @Override
    void snapTo(int position, int snap) {
        RecyclerView rv = recyclerView;
        View target = null;
        for (RecyclerView.ViewHolder h : rv.attached) {
            if (h.position == position) {
                target = h.itemView;
            }
        }
        int size = isVertical() ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()
                : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
        if (snap == LinearSmoothScroller.SNAP_TO_ANY && target != null) {
            int start = (isVertical() ? target.getTop() - rv.getPaddingTop() : target.getLeft() - rv.getPaddingLeft());
            int end = start + (isVertical() ? target.getHeight() : target.getWidth());
            if (start >= 0 && end <= size) {
                return;
            }
        }
        if (snap == LinearSmoothScroller.SNAP_TO_END
                || (snap == LinearSmoothScroller.SNAP_TO_ANY && position > anchorPosition)) {
            anchorPosition = position;
            anchorAtEnd = true;
            requestLayout();
        } else {
            scrollToPositionWithOffset(position, 0);
        }
    }
}
