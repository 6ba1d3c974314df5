package app.pick;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.PuzzleApp;
import app.geometry2.PuzzleData;
import geom.Color;
import magic.mobot.pick.PaletteActivity;
import magic.mobot.pick.PickColorActivity;
import util.ViewUtils;

/**
 * The rows of the palette screen: one a colour of the palette, with a swatch of the colour shown
 * in the light or dark mode and the colour's name. A tap opens the colour picker on that colour;
 * the screen refreshes when it returns.
 */
public class PaletteAdapter extends RecyclerView.Adapter<PaletteAdapter.ColorViewHolder> {

    /** A palette row: the swatch and the name. */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        final View swatch;
        final TextView label;

        ColorViewHolder(LinearLayout row, View swatch, TextView label) {
            super(row);
            this.swatch = swatch;
            this.label = label;
        }
    }

    private final PaletteActivity activity;
    private final PaletteSet palette;
    private final boolean dark;

    public PaletteAdapter(PaletteActivity activity, PaletteSet palette, boolean dark) {
        this.activity = activity;
        this.palette = palette;
        this.dark = dark;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int pad = ViewUtils.dpToPx(activity, 16);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        View swatch = new View(activity);
        row.addView(swatch, new LinearLayout.LayoutParams(pad * 3, pad * 2));
        TextView label = new TextView(activity);
        label.setPadding(pad, 0, 0, 0);
        row.addView(label);
        return new ColorViewHolder(row, swatch, label);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        String asset = palette.assets.get(position);
        PuzzleData data = PuzzleApp.getPuzzle(palette.genus).getGeometry();
        Color color = new Color();
        data.loadColor(asset, color, dark);
        holder.swatch.setBackgroundColor(android.graphics.Color.rgb(Math.round(color.red * 255),
                Math.round(color.green * 255), Math.round(color.blue * 255)));
        holder.label.setText(palette.labels.get(position));
        holder.itemView.setOnClickListener(v -> pickColor(asset));
    }

    @Override
    public int getItemCount() {
        return palette.assets.size();
    }

    /** Opens the colour picker on asset; its result refreshes the palette screen. */
    private void pickColor(String asset) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(activity, PickColorActivity.class);
        intent.putExtra("PALETTE_GENUS", palette.genus);
        intent.putExtra("PALETTE_ASSET", asset);
        activity.pickLauncher.launch(intent);
    }
}
