/*
 * View holder for a gallery group header (view type 0). bind shows the group label and two icons,
 * and a click on the card expands or collapses that genus's group.
 */
package app.cache;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.board.GalleryItem;

import util.Prefs;
import util.ViewUtils;

import magic.puzzle.pro.R;

public class TypeViewHolder extends TypedViewHolder {

    public final CardView card;
    public final TextView typeText;
    public final ImageView perfectIcon;
    public final ImageView clutterIcon;

    public TypeViewHolder(View itemView) {

        super(itemView, 0);

        card = itemView.findViewById(R.id.gallery_card_view);
        typeText = itemView.findViewById(R.id.gallery_text_type);
        perfectIcon = itemView.findViewById(R.id.gallery_icon_perfect);
        clutterIcon = itemView.findViewById(R.id.gallery_icon_clutter);
    }

    /**
     * Both the background and the text colour follow isDark. The listener made here keeps this
     * item, so a click toggles the group of the item most recently bound to the row.
     */
    public void bind(MainActivity activity, GalleryItem item, boolean isDark) {

        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        card.setCardBackgroundColor(Prefs.backgroundFor(isDark));

        typeText.setText(item.label);
        typeText.setTextColor(Prefs.tintFor(isDark));

        ViewUtils.setIcon(perfectIcon, item.perfectIcon);
        ViewUtils.setIcon(clutterIcon, item.clutterIcon);

        card.setOnClickListener(new ButtonActions.SelectClickListener(activity, item));
    }
}
