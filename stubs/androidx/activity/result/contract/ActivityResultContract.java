// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX Activity
// library, not served here).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Turns an input into the intent to launch, and the launched activity's answer into an output.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
