package screen;

import android.app.Activity;
import android.view.WindowMetrics;

/**
 * Measures the window that an activity shows in, as the window manager reports it.
 */
public final class WindowMetricsHelper {

    private static final WindowMetricsHelper INSTANCE = new WindowMetricsHelper();

    private WindowMetricsHelper() {
    }

    public static WindowMetricsHelper getInstance() {
        return INSTANCE;
    }

    /** The activity's window as it is now: its bounds in pixels, insets included. */
    public WindowMetrics computeMetrics(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics();
    }
}
