/*
 * Lists the session's tutorials as cards, one per entry in Session.tutorials. Each holder finds
 * its three views once. Its bind then sets a fixed icon, colours from Prefs chosen by the flag the
 * adapter was built with, and the tutorial title, and attaches a ButtonActions click listener for
 * that tutorial.
 */
package app.cache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.board.EmbraceItem;
import app.board.Session;
import util.Prefs;

import magic.puzzle.pro.R;

public class TuitionAdapter extends RecyclerView.Adapter {

    private final Session items;
    private final boolean premium;
    private final LayoutInflater inflater;
    private final MainActivity activity;

    public TuitionAdapter(
            MainActivity activity, Session items, boolean premium) {

        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
        this.premium = premium;
    }

    /**
     * position indexes Session.tutorials directly and must be below getItemCount; the adapter has
     * only one view type.
     */
    public void bindViewHolder(TuitionViewHolder holder,
                               int position) {

        EmbraceItem item =
                items.tutorials.get(position);
        holder.bind(activity, item, premium);
    }

    @Override
    public TuitionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.card_view_tuition,
                parent, false);
        return new TuitionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.tutorials.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int index) {
        bindViewHolder((TuitionViewHolder) vh, index);
    }

    /**
     * The views are looked up once per inflated card_view_tuition layout and reused for every row
     * this holder is bound to.
     */
    public static class TuitionViewHolder extends RecyclerView.ViewHolder {

        public final CardView cardView;
        public final ImageView icon;
        public final TextView nameText;

        public TuitionViewHolder(View itemView) {
            super(itemView);

            this.cardView =
                    itemView.findViewById(R.id.tuition_card_view);
            this.icon = itemView.findViewById(R.id.tuition_icon_main);
            this.nameText =
                    itemView.findViewById(R.id.tuition_text_name);
        }

        public void bind(MainActivity activity,
                         EmbraceItem item, boolean premium) {

            // Once the activity is finishing or destroyed, binding stops and the card keeps its
            // old contents.
            if (activity.isFinishing()) {
                return;
            }

            if (activity.isDestroyed()) {
                return;
            }

            // Colours depend on the colour scheme fixed when the adapter was created.
            cardView.setCardBackgroundColor(Prefs.getCardColor(premium));
            icon.setImageResource(R.drawable.human_male_board);
            icon.setColorFilter(Prefs.getIconColor(premium));
            nameText.setText(item.title);

            // A new listener on each bind ties the card to the item now shown, so a recycled
            // holder's click acts on its current tutorial.
            cardView.setOnClickListener(new ButtonActions.ToggleClickListener(activity, item));
        }
    }
}
