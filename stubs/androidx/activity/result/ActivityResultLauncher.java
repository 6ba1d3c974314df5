// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity library, not
// served here).
package androidx.activity.result;

/**
 * Starts the activity of a registered contract; its callback gets the result.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
