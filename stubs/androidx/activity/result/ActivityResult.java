// Stand-in for androidx.activity.result.ActivityResult (AndroidX Activity library, not served here).
package androidx.activity.result;

import android.content.Intent;

/**
 * The result code and data that a launched activity returned.
 */
public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
