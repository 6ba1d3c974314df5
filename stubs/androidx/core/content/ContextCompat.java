// Stand-in for androidx.core.content.ContextCompat (AndroidX Core library, not served here).
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Context calls that the platform of this build answers directly.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    /** The drawable with the given id, styled by the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
