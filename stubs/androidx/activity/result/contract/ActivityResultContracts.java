// Stand-in for the AndroidX Activity library's ActivityResultContracts (the library is not served
// here), with only the contract the app uses, StartActivityForResult.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** The standard activity-result contracts. */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /**
     * Launches the given intent as it is and hands back its result code and data.
     */
    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
