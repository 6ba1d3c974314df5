// Stand-in for the AndroidX Activity library's ActivityResultContracts.StartActivityForResult,
// under the shrunk name d.c_2 that the app calls it by (the library is not served here).
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the given intent as it is and hands back its result code and data.
 */
public final class c_2 extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
