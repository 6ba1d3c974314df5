// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX Activity library, not
// served here).
package androidx.activity.result;

/**
 * Receives the parsed result of an activity launched through an {@link ActivityResultLauncher}.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
