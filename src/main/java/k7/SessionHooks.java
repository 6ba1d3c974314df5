package k7;

import android.app.Activity;
import android.graphics.Rect;

import app.geometry2.Session;
import screen.WindowMetricsHelper;

/**
 * Fits a new session to the screen it is shown on: its projector takes the window's size, so the
 * session projects correctly before the game view reports its own size.
 */
public abstract class SessionHooks {

    public static void attach(Activity activity, Session session) {
        Rect bounds = WindowMetricsHelper.getInstance().computeMetrics(activity).getBounds();
        if (bounds.width() > 0 && bounds.height() > 0) {
            session.getModel().setViewport(0, 0, bounds.width(), bounds.height());
        }
    }
}
