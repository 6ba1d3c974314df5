/*
 * Shows an options dialog, inflated from a layout, with two buttons. One plays a rewarded ad
 * through the application singleton, and the other starts the remove-ads purchase. Each action
 * first cancels this dialog and then works with the host activity, which must be an
 * EntityGlesActivity or the cast fails. When no rewarded ad is ready, a dismissable alert says so
 * instead.
 */
package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.cache.PuzzleApp;
import magic.mobot.gles.EntityGlesActivity;
import magic.puzzle.pro.R;

public class OptionsDialogFragment extends DialogFragment {
    private void watchAd() {
        this.getDialog().cancel();
        EntityGlesActivity activity = (EntityGlesActivity)this.requireActivity();
        PuzzleApp app = PuzzleApp.getInstance();
        // The readiness check happens before showing; if it fails, only the message alert appears
        // and no load is started here.
        if (app.isAdReady()) {
            app.showRewardedAd(activity);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.prompt_ads_not_available)
                    .setPositiveButton(R.string.dialog_button_ok, null)
                    .setCancelable(true);
            builder.create().show();
        }
    }

    private void onWatchAdClicked(DialogInterface dialog, int which) {
        this.watchAd();
    }

    private void onRemoveAdsClicked(DialogInterface dialog, int which) {
        this.removeAds();
    }

    /**
     * The factory sets no arguments bundle, so the fragment carries no state.
     */
    public static OptionsDialogFragment newInstance() {
        OptionsDialogFragment dialog = new OptionsDialogFragment();
        return dialog;
    }

    private void removeAds() {
        this.getDialog().cancel();

        EntityGlesActivity activity = (EntityGlesActivity)this.requireActivity();
        PuzzleApp app = PuzzleApp.getInstance();
        app.getPurchases()
                .purchaseRemoveAds(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());

        LayoutInflater inflater = this.requireActivity()
                .getLayoutInflater();
        // The root is null because the AlertDialog supplies the parent when it is given the view.
        View view = inflater.inflate(R.layout.dialog_options, null);
        builder.setView(view);

        builder.setTitle(R.string.options_title);
        // Watch ad is the negative button and remove ads the positive one, so their placement
        // follows AlertDialog's button order.
        builder.setNegativeButton(this.getString(R.string.options_watch_ad), (dialog, which) -> this.onWatchAdClicked(dialog, which));
        builder.setPositiveButton(this.getString(R.string.options_remove_ads), (dialog, which) -> this.onRemoveAdsClicked(dialog, which));
        return builder.create();
    }
}
