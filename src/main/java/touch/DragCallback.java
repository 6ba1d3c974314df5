package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.view.Reorderable;

/**
 * Lets the rows of a list be dragged up and down to a new place (no swiping). A row that is
 * Highlightable is marked while it is held.
 */
public class DragCallback extends ItemTouchHelper.SimpleCallback {

    private final Reorderable list;

    public DragCallback(Reorderable list) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.list = list;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        list.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is turned off, so no row is ever swiped away.
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof Highlightable) {
            ((Highlightable) viewHolder).highlight();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof Highlightable) {
            ((Highlightable) viewHolder).restoreColor();
        }
    }
}
