/*
 * Shows the saved puzzle list as cards and lets the user reorder it. Rows come from the
 * RuleSource's entries list. Each bind looks up its PuzzleRef in the Board by genus and variant,
 * then hands both to an EmbraceViewHolder. A move reorders that same list in place, saves it
 * through BoardActions and only then tells the view, so the list, the stored copy and the screen
 * stay in step.
 */
package app.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.board.Board;
import app.board.BoardActions;
import app.board.PuzzleItem;
import app.board.PuzzleRef;
import app.board.RuleSource;
import debug.Assert;
import app.view.Reorderable;

import java.util.ArrayList;
import java.util.Collections;

import magic.puzzle.pro.R;

public class CardAdapter extends RecyclerView.Adapter implements Reorderable {

    private final RuleSource items;
    private final Board cache;
    private final boolean premium;
    private final LayoutInflater inflater;
    private final MainActivity activity;

    public CardAdapter(MainActivity activity, RuleSource items,
                       Board cache, boolean premium) {

        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.cache = cache;
        this.premium = premium;
    }

    /**
     * Reached through onBindViewHolder. Every row must be view type 4, matching getItemViewType,
     * and position indexes items.entries directly, so it must be below getItemCount.
     */
    public void bindViewHolder(EmbraceViewHolder vh, int position) {
        int supportedViewType = 4;
        if (vh.getItemViewType() != supportedViewType) {
            Assert.fail();
        }

        EmbraceViewHolder holder = vh;
        PuzzleRef puzzleRef = items.entries.get(position);
        PuzzleItem puzzleItem = cache.find(
                puzzleRef.genus, puzzleRef.variant);
        holder.bind(activity, cache, items,
                puzzleItem, premium);
    }

    @Override
    public EmbraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView =
                inflater.inflate(R.layout.card_view_embrace,
                        parent, false);
        return new EmbraceViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("WeakerAccess")
    public void moveItem(int srcPosition, int dstPosition) {
        // Works on the shared entries list itself, so the new order is what getItemCount and later
        // binds see. Out-of-range or equal positions leave everything untouched, with no save and
        // no notification.
        final ArrayList<PuzzleRef> list = items.entries;
        final int itemsSize = list.size();

        if (srcPosition < 0) {
            return;
        }

        if (srcPosition >= itemsSize) {
            return;
        }

        if (dstPosition < 0) {
            return;
        }

        if (dstPosition >= itemsSize) {
            return;
        }

        if (srcPosition == dstPosition) {
            return;
        }

        // Adjacent swaps carry the item one step at a time, the same as remove-and-insert. Moving
        // 1 to 3 in [A,B,C,D] swaps 1-2 then 2-3, giving [A,C,D,B]; moving 3 to 1 walks back down
        // the same way.
        if (srcPosition < dstPosition) {
            for (int i = srcPosition; i < dstPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > dstPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }

        BoardActions.save(
                activity, cache, items);

        notifyItemMoved(srcPosition, dstPosition);
    }

    @Override
    public int getItemCount() {
        return items.entries.size();
    }

    /** Every card is an Embrace row, view type 4, as bindViewHolder checks. */
    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        bindViewHolder((EmbraceViewHolder) vh, position);
    }
}
