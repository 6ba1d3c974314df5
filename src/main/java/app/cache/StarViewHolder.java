/*
 * View holder for one puzzle row inside a gallery group (view type 1). bind shows the size text
 * and a filled or outlined star, and wires the card to open the puzzle and the star to add or
 * remove its rule through ButtonActions.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.board.Board;
import app.board.PuzzleItem;
import app.board.RuleSource;

import util.Prefs;

import magic.puzzle.pro.R;

public class StarViewHolder extends TypedViewHolder {

    public final CardView card;
    public final ImageView starIcon;
    public final TextView sizeText;

    public StarViewHolder(View itemView) {

        super(itemView, 1);

        card = itemView.findViewById(R.id.gallery_card_view);
        sizeText = itemView.findViewById(R.id.gallery_text_size);
        starIcon = itemView.findViewById(R.id.gallery_icon_star);
    }

    /**
     * The star drawable reflects item.enabled at bind time. After a click the icon changes only
     * when this row is bound again, so it relies on the gallery refresh that performAction
     * requests. Nothing is bound while the activity is closing.
     */
    public void bind(MainActivity activity, Board board, RuleSource rules, PuzzleItem item, boolean isDark) {

        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        card.setCardBackgroundColor(Prefs.backgroundFor(isDark));

        {
            sizeText.setText(item.sizeText);
            sizeText.setTextColor(Prefs.tintFor(isDark));
        }

        if (item.enabled) {
            starIcon.setImageResource(R.drawable.star);
        } else {
            starIcon.setImageResource(R.drawable.star_outline);
        }
        starIcon.setColorFilter(Prefs.tintFor(isDark));

        card.setOnClickListener(new ButtonActions.ViewClickListener(activity, item));
        starIcon.setOnClickListener(new ButtonActions.ApplyClickListener(activity, board, rules, item));
    }

}
