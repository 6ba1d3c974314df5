/*
 * Runnable that, when run, passes its stored flag to setActive, so true resumes the map and false
 * pauses it; a null controller is ignored.
 */
package app.geometry2;

public class ToggleStateTask implements Runnable {
    private final MapGestureController controller;
    private final boolean flag;

    public ToggleStateTask(MapGestureController controller, boolean flag) {
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (controller == null) {
            return;
        }
        controller.setActive(flag);
    }
}
