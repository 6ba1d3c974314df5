/*
 * View holder for the rules card in the gallery (view type 2). bind themes the card, shows the
 * rules title with an info icon, and sets a click that records the genus as the top group and
 * opens the rules screen for the item.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.board.GalleryItem;

import util.Prefs;

import magic.puzzle.pro.R;

public class RuleViewHolder extends TypedViewHolder {

    public final CardView card;
    public final TextView ruleText;
    public final ImageView infoIcon;

    public RuleViewHolder(View itemView) {

        super(itemView, 2);

        card = itemView.findViewById(R.id.gallery_card_view);
        ruleText = itemView.findViewById(R.id.gallery_text_rule);
        infoIcon = itemView.findViewById(R.id.gallery_icon_info);
    }

    /**
     * Uses the same card and info icon ids as InfoViewHolder; only the text, icon drawable and
     * click action differ. Nothing is bound while the activity is closing.
     */
    public void bind(MainActivity activity, GalleryItem item, boolean isDark) {

        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        card.setCardBackgroundColor(Prefs.backgroundFor(isDark));

        ruleText.setText(R.string.rules_title);
        ruleText.setTextColor(Prefs.tintFor(isDark));

        infoIcon.setImageResource(R.drawable.information_outline);
        infoIcon.setColorFilter(Prefs.tintFor(isDark));

        card.setOnClickListener(new ButtonActions.SelectAndOpenClickListener(activity, item));
    }
}
