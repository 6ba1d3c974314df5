/*
 * Base view holder that records the view type code given by its subclass. The subclasses here each
 * pass a different code from 0 to 5, so the code tells which row layout a holder binds.
 */
package app.cache;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TypedViewHolder extends RecyclerView.ViewHolder {

    private final int viewType;

    protected TypedViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
