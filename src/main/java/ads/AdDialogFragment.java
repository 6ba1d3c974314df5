package ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import magic.puzzle.pro.R;

/**
 * Asks the user to confirm watching a rewarded ad, naming the reward, and tells its listener the
 * answer. Backing out of the dialog counts as a cancel.
 */
public class AdDialogFragment extends DialogFragment {

    /** Told whether the user chose to watch the ad. */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private static final String ARG_CREDITS = "credits";
    private static final String ARG_TYPE = "type";

    private int credits;
    private String type;
    private Listener listener;

    /** A dialog offering {@code credits} items of the reward {@code type}. */
    public static AdDialogFragment create(int credits, String type) {
        AdDialogFragment dialog = new AdDialogFragment();
        dialog.credits = credits;
        dialog.type = type;
        Bundle args = new Bundle();
        args.putInt(ARG_CREDITS, credits);
        args.putString(ARG_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if (args != null) {
            this.credits = args.getInt(ARG_CREDITS);
            this.type = args.getString(ARG_TYPE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());
        String message = String.format(Locale.US, "Watch an ad to earn %d %s?", this.credits, this.type);
        builder.setMessage(message)
                .setPositiveButton(this.getString(R.string.dialog_button_yes), (dialog, which) -> this.onConfirmClicked())
                .setNegativeButton(this.getString(R.string.dialog_button_no), (dialog, which) -> this.onCancelClicked());
        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        this.onCancelClicked();
    }

    private void onConfirmClicked() {
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    private void onCancelClicked() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
