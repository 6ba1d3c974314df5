package app.pick;

import android.graphics.Bitmap;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.o_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.cache.PuzzleApp;
import app.model.PaintSet;
import debug.Assert;
import imaging.BitmapLoader;
import magic.mobot.pick.PickPaintActivity;
import magic.puzzle.pro.R;

/**
 * Adaptador de pintura ..
 */
public class PaintAdapter extends RecyclerView.Adapter {
  
// Nested Types
  

/**
 * Container of views for a paint card: card, icon and selection mark ..
 */
public class PaintViewHolder
    extends RecyclerView.ViewHolder
    {
  public final CardView cardView;
  public final ImageView iconView;
  public final ImageView radioView;
  
  
  /**
   * A selected card gets the lighter grey with the radio mark shown. Otherwise it gets the darker
   * grey with the mark hidden.
   */
  public void bind(String codePaint, boolean isReactive) {
    if (isReactive) {
      cardView.setCardBackgroundColor(0xffafafaf);
      radioView.setVisibility(View.VISIBLE);
    } else {
      cardView.setCardBackgroundColor(0xff7f7f7f);
      // INVISIBLE keeps the mark's space, so the card layout does not shift when selection
      // changes.
      radioView.setVisibility(View.INVISIBLE);
      }
      
    final String containerName = PaintResources.getPaintIconPath(codePaint);
    // The icon is loaded from its path on every bind, recycled holders included.
    final Bitmap originalImage = BitmapLoader.load(activity, containerName);
    iconView.setImageBitmap(originalImage);
    }
  
  
  public PaintViewHolder(View view) {
    super(view);
    this.cardView = view.findViewById(R.id.pick_paint_card_view);
    this.iconView = view.findViewById(R.id.pick_paint_icon_main);
    this.radioView = view.findViewById(R.id.pick_paint_radio_box);
    }
  
}// end inner class PaintViewHolder


/**
 * Implementa escuta de seleção de pintura (click) ..
 */
private static class PaintClickListener implements View.OnClickListener {
  
// Variables
  private final PickPaintActivity activity;
  private final int paintIndex;


// Commands


@Override 
public void onClick(View view) {
  // Clicks that arrive once the activity is finishing or destroyed are dropped, with no haptic
  // feedback.
  if (this.activity == null) return;
  if (this.activity.isDestroyed()) return;
  if (this.activity.isFinishing()) return;
  
  view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
  this.activity.onPaintSelected(paintIndex);
  }
  
  
// Creation


public PaintClickListener(PickPaintActivity activity, int paintIndex) {
  this.activity = activity;
  this.paintIndex = paintIndex;
  }


}// end inner class


// Variables


/** Atividade ativa levantada para exibição do seletor de layout de *puzzle* .. */
private final PickPaintActivity activity;

/** Responsável por instalar os layouts nas views holders .. */
private final LayoutInflater inflater;

/** Coleção de nomes de pinturas exibidas .. */
public ArrayList paintNames;
  
  
// Access


@Override 
public PaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  // attachToRoot is false because RecyclerView attaches the item view itself.
  final View view = this.inflater.inflate(R.layout.card_view_palette_paint,
      parent, false);
  return new PaintViewHolder(view);
  }


/**
 * paintNames must be set before the list is laid out; a null list throws here.
 */
@Override 
public int getItemCount() { return this.paintNames.size(); }


// Commands


@Override 
public void onBindViewHolder(RecyclerView.ViewHolder holder, int i_index) {
  // The cast holds because onCreateViewHolder only ever creates PaintViewHolder instances.
  bindItem((PaintViewHolder) holder, i_index);
  }


public void bindItem(PaintViewHolder holder, int i_index) {
  final String codePaint = (String) this.paintNames.get(i_index);
  // Selection is matched by position, so reordering paintNames moves the highlight to another
  // paint.
  final boolean isReactive = (i_index == this.activity.selected);
  
  holder.bind(codePaint, isReactive);
  // A new listener is made on each bind, so the index stays in step with the holder's current
  // position.
  holder.cardView.setOnClickListener(new PaintClickListener(this.activity, i_index));
  }


// Creation


/** Cria o adaptador envolvendo as visões de *paints*
 * disponíveis para a série indicada do *puzzle* .. */
public PaintAdapter(
  PickPaintActivity activity,
  String codePuzzle,
  String codeSeries,
  boolean useReserved
  ) {
  this.activity = activity;
  this.inflater = LayoutInflater.from(activity);
  
  final PaintSet paints = PuzzleApp.getPuzzle(codePuzzle).getPaintCatalog().getPaintSet(useReserved);
  
  // codeSeries must be a key of paintsBySeries in the set picked by useReserved.
  if (!paints.paintsBySeries.containsKey(codeSeries)) Assert.fail();
  this.paintNames = o_2.a(paints.paintsBySeries.get(codeSeries));
  }


}// end PaintAdapter
