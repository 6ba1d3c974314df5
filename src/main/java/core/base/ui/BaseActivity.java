package core.base.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the page screens (data, consent, score pages).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Empties a container of the layout before the screen closes or opens another one, so the
     * pages it holds (and their WebViews) go with it.
     * @param containerId The container's id; nothing happens if the layout has no such group.
     */
    protected void clearContainer(final int containerId) {
        final View container = findViewById(containerId);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
        }
    }
}
