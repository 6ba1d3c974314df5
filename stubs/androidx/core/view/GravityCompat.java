// Stand-in for androidx.core.view.GravityCompat (AndroidX Core library, not served here).
package androidx.core.view;

import android.view.Gravity;

/**
 * Gravity constants that follow the layout direction.
 */
public final class GravityCompat {
    /** The start edge: left in left-to-right layouts, right in right-to-left ones. */
    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
