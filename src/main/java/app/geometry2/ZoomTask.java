/*
 * Runnable that holds a zoom multiplier and applies it through onZoom when run; a null controller
 * is ignored.
 */
package app.geometry2;

public class ZoomTask implements Runnable {
    private final MapGestureController controller;
    private final double zoomFactor;

    public ZoomTask(MapGestureController controller, double zoomFactor) {
        this.controller = controller;
        this.zoomFactor = zoomFactor;
    }

    @Override
    public void run() {
        if (controller == null) {
            return;
        }
        controller.onZoom(zoomFactor);
    }
}
