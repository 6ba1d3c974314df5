package core.base.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import util.ViewUtils;

/**
 * Base of the page screens (data, consent, score pages).
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Clears the focus from a container of the layout and closes the soft keyboard before the
     * screen closes or opens something else. The pages it holds stay: a screen that stays open
     * (behind the nickname dialog) draws into them again.
     * @param containerId The container's id; only the keyboard closes if the layout has none.
     */
    protected void clearContainer(final int containerId) {
        final View container = findViewById(containerId);
        if (container != null) {
            container.clearFocus();
        }
        ViewUtils.hideSoftKeyboard(this);
    }
}
