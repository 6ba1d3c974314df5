/*
 * View holder for one favourite card (view type 4). bind fills the type and size text, icons and
 * star, and wires the card to open the puzzle and the star to add or remove its rule. It
 * implements Highlightable, and restoreColor relies on the colour saved by the most recent bind.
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
import util.ViewUtils;

import touch.Highlightable;

import magic.puzzle.pro.R;

public class EmbraceViewHolder extends TypedViewHolder implements Highlightable {

    public final CardView card;
    public final ImageView perfectIcon, clutterIcon;

    public final TextView typeText;
    public final TextView sizeText;

    public final ImageView starIcon;

    /**
     * Background chosen by the last bind. It stays 0, which is fully transparent, until bind runs,
     * so restoreColor before any bind clears the card colour.
     */
    private int cardColor;

    public EmbraceViewHolder(View itemView) {
        super(itemView, 4);

        card = itemView.findViewById(R.id.embrace_card_view);

        perfectIcon = itemView.findViewById(R.id.embrace_icon_perfect);
        clutterIcon = itemView.findViewById(R.id.embrace_icon_clutter);

        typeText = itemView.findViewById(R.id.embrace_text_type);
        sizeText = itemView.findViewById(R.id.embrace_text_size);

        starIcon = itemView.findViewById(R.id.embrace_icon_star);
    }

    /**
     * Does nothing while the activity is closing, which leaves the row with its previous contents
     * and listeners.
     */
    public void bind(MainActivity activity, Board board, RuleSource settings, PuzzleItem item, boolean isDark) {

        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        int  background = Prefs.backgroundFor(isDark);
        this.cardColor = background;

        card.setCardBackgroundColor(background);

        ViewUtils.setIcon(perfectIcon, item.perfectIcon);
        ViewUtils.setIcon(clutterIcon, item.clutterIcon);

        typeText.setText(item.typeText);

        {
            sizeText.setText(item.sizeText);
        }

        // An enabled item shows the star and any other shows the lightbulb icon, whereas the
        // gallery row uses an outlined star for that case.
        if (item.enabled) {
            starIcon.setImageResource(R.drawable.star);
        } else {
            starIcon.setImageResource(R.drawable.lightbulb_on);
        }
        starIcon.setColorFilter(Prefs.tintFor(isDark));

        card.setOnClickListener(new ButtonActions.ViewClickListener(activity, item));
        starIcon.setOnClickListener(new ButtonActions.ApplyClickListener(activity, board, settings, item));
    }

    @Override
    public void restoreColor() {
        card.setCardBackgroundColor(cardColor);
    }
    @Override
    public void highlight() {
        // A fixed opaque colour with no dark-theme variant; restoreColor undoes it.
        card.setCardBackgroundColor(0xFFFFFFAF);
    }
}
