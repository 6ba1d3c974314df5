// Stand-in for androidx.appcompat.widget.Toolbar (AndroidX AppCompat library, not served here).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform toolbar, under the AppCompat name that layouts and the app use.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
