// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AndroidX is not served here): a
// small working replacement with only the members this project calls.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * A vertical grid: rows of {@code spanCount} cells of equal width, each row as high as its
 * highest item.
 */
public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }
}
