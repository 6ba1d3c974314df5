// Stand-in for androidx.appcompat.app.AlertDialog under the shrunk name c_2 (and its Builder as
// c_2.a_2) that the app calls it by (AndroidX AppCompat library, not served here).
package androidx.appcompat.app;

import android.content.Context;

/**
 * The shrunk name of {@link AlertDialog}; {@link a_2} is its Builder.
 */
public class c_2 extends AlertDialog {
    protected c_2(Context context) {
        super(context);
    }

    /** The shrunk name of {@link AlertDialog.Builder}. */
    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }
    }
}
