// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment library, not served here).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A fragment that shows a dialog: the dialog is made from {@link #onCreateDialog} with the
 * fragment's view, shows while the fragment is started, and dismissing it removes the fragment.
 * A cancelled dialog reports to {@link #onCancel} before it closes.
 */
public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;

    /** The dialog to show; a plain one unless a subclass makes its own. */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity());
    }

    /** The dialog while the fragment has one, otherwise null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** Called when the dialog is cancelled (back, a touch outside, or cancel()); it then closes. */
    public void onCancel(DialogInterface dialog) {
    }

    /** Adds this fragment, without a container, to the manager under the tag. */
    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /** Removes this fragment, which closes its dialog. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (manager != null) {
            manager.beginTransaction().remove(this).commit();
        }
    }

    @Override
    void performCreateView(ViewGroup container) {
        super.performCreateView(container);
        dialog = onCreateDialog(null);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        dialog.setOnCancelListener(this::onCancel);
        dialog.setOnDismissListener(d -> dismiss());
    }

    @Override
    void performStart() {
        super.performStart();
        dialog.show();
    }

    @Override
    void performStop() {
        dialog.hide();
        super.performStop();
    }

    @Override
    void performDestroyView() {
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        dialog.dismiss();
        dialog = null;
        super.performDestroyView();
    }
}
