// Stand-in for androidx.appcompat.app.AppCompatActivity under the shrunk name d_2 that the ads
// code and PuzzleApp hold activities by (AndroidX AppCompat library, not served here).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The shrunk name of {@link AppCompatActivity}, which extends it, so that every AppCompatActivity
 * is one; what the activity does is in AppCompatActivity and {@link FragmentActivity}.
 */
public abstract class d_2 extends FragmentActivity {
}
