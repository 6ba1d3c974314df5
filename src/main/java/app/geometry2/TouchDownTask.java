/*
 * Runnable that holds touch-down coordinates and forwards them to onTouchDown when run; it does
 * nothing if the controller is null.
 */
package app.geometry2;

public class TouchDownTask implements Runnable {
    private final MapGestureController controller;
    private final float x;
    private final float y;

    public TouchDownTask(MapGestureController controller, float x, float y) {
        this.controller = controller;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        if (controller == null) {
            return;
        }
        controller.onTouchDown(x, y);
    }
}
