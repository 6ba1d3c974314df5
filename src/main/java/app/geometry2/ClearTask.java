/*
 * Runnable that, when run, calls stopNavigation on the controller it was given.
 */
package app.geometry2;

public class ClearTask implements Runnable {
    private final MapGestureController controller;

    public ClearTask(MapGestureController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.stopNavigation();
    }
}
