/*
 * View holder for the palette info card in the gallery (view type 3). bind themes the card, shows
 * the palette title and icon, and sets a click that opens the palette screen for the item's genus.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.board.GalleryItem;

import util.Prefs;

import magic.puzzle.pro.R;

public class InfoViewHolder extends TypedViewHolder {

    public final CardView card;
    public final TextView infoText;
    public final ImageView infoIcon;

    public InfoViewHolder(View itemView) {

        super(itemView, 3);

        card = itemView.findViewById(R.id.gallery_card_view);
        infoText = itemView.findViewById(R.id.gallery_text_info);
        infoIcon = itemView.findViewById(R.id.gallery_icon_info);
    }

    /**
     * The text and icon are fixed resources, so rows differ only in the item whose genus the
     * listener reads at click time. Nothing is bound while the activity is closing.
     */
    public void bind(MainActivity activity, GalleryItem item, boolean isDark) {

        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        card.setCardBackgroundColor(Prefs.backgroundFor(isDark));

        infoText.setText(R.string.palette_title);
        infoText.setTextColor(Prefs.tintFor(isDark));

        infoIcon.setImageResource(R.drawable.palette_outline);
        infoIcon.setColorFilter(Prefs.tintFor(isDark));

        card.setOnClickListener(new ButtonActions.OpenPaletteClickListener(activity, item));
    }
}
