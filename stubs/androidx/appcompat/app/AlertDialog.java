// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX AppCompat library, not served here).
// The Builder's members carry the shrunk names the app calls them by.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The platform alert dialog, made by {@link Builder}.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    /**
     * Collects a title, message, view, buttons and listeners, and puts them on a new dialog.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private View view;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** create(). */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(title);
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            return dialog;
        }

        /** setCancelable(cancelable). */
        public Builder d(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** setMessage(messageId). */
        public Builder g(int messageId) {
            return h(context.getText(messageId));
        }

        /** setMessage(message). */
        public Builder h(CharSequence message) {
            this.message = message;
            return this;
        }

        /** setNegativeButton(textId, listener). */
        public Builder j(int textId, DialogInterface.OnClickListener listener) {
            return k(context.getText(textId), listener);
        }

        /** setNegativeButton(text, listener). */
        public Builder k(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** setOnDismissListener(listener). */
        public Builder l(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /** setPositiveButton(textId, listener). */
        public Builder n(int textId, DialogInterface.OnClickListener listener) {
            return o(context.getText(textId), listener);
        }

        /** setPositiveButton(text, listener). */
        public Builder o(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** setTitle(titleId). */
        public Builder r(int titleId) {
            title = context.getText(titleId);
            return this;
        }

        /** setView(view). */
        public Builder t(View view) {
            this.view = view;
            return this;
        }

        /** show(): creates the dialog and shows it. */
        public AlertDialog u() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
