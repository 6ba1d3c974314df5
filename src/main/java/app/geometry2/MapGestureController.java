/*
 * Turns touch, zoom and lifecycle events into calls on a Session. Touch-down projects the point
 * onto the map and starts an OPERATE or a NAVIGATE gesture in touchState, touch-move updates the
 * gesture's target, and touch-up either runs applyInertia or commits the drag transform. Every
 * public method synchronizes on lock, and all but setMap return early unless map and mapView are
 * both non-null. The Vec3, State, Transform3 and Point2 fields are scratch objects that every call
 * overwrites, so two calls must not use them at once.
 */
package app.geometry2;

import app.model.MotionTracker;
import debug.Assert;
import geom.Color;
import geom.Matrices;
import geom.Matrix4;
import geom.SegmentUtil;
import geom.Segment3;
import geom.State;
import geom.StateComparator;
import geom.Transform3;
import geom.VecMath;
import geom.Vec3;
import geom.Point2;
import geom.Vector2Math;
import geom.Vectors5;
import optim.io.SaveFile;
import java.io.FileOutputStream;

public abstract class MapGestureController {
    /**
     * Set by setViewSize; onTouchDown compares width against height to choose between drag modes 2
     * and 3.
     */
    private int viewWidth;
    private int viewHeight;
    protected final Object lock = new Object();
    public Session map = null;
    protected Object mapView = null;
    public final MotionTracker touchState = new MotionTracker();
    /**
     * Set on a NAVIGATE touch-down and passed to drawByMode by refresh and onTouchUp.
     */
    public int dragMode = 0;
    /**
     * Reset to the current time whenever the map is resumed by setMap or setActive(true).
     */
    protected long lastTouchTime = System.currentTimeMillis();
    protected final Matrix4 drawLayer = new Matrix4();
    private final Point2 tracker = new Point2();
    private final Vec3 zoomBox = new Vec3();
    private final Vectors5 pointBuffer = new Vectors5();
    private final Vec3 ringBox = new Vec3();
    private final Vec3 rangeBox = new Vec3();
    private final Segment3 clipBox = new Segment3();
    /**
     * rectA receives the drag transform from drawByMode, and rectB receives the view that drawView
     * or drawOrigin derives.
     */
    private final Transform3 rectA = new Transform3();
    private final Transform3 rectB = new Transform3();
    /**
     * dragBox holds the touch-down projection, viewBox the gesture start projection, and pathBoxA
     * and pathBoxB the forward and backward probes in applyInertia.
     */
    private final State dragBox = new State();
    private final State viewBox = new State();
    private final State pathBoxA = new State();
    private final State pathBoxB = new State();
    protected final Matrix4 pathA = new Matrix4();
    protected final Matrix4 pathB = new Matrix4();
    protected final Matrix4 pathC = new Matrix4();
    protected final Color pathD = new Color();

    protected MapGestureController() {}

    /**
     * Run through ClearTask; advances the map only when both map and mapView are set.
     */
    public void stopNavigation() {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }
            map.advance();
        }
    }

    public void saveState(FileOutputStream stream) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            SaveFile.write(stream, map.snapshot(), true);
        }
    }

    /**
     * Takes no lock and makes no null check, so map must already be set. In NAVIGATE it builds the
     * live drag transform from the start point, the target and dragMode; otherwise it uses the
     * origin view.
     */
    protected void refresh() {
        if (touchState.getState() == MotionTracker.State.NAVIGATE) {
            map.getModel().drawByMode(rectA, touchState.getStartX(), touchState.getStartY(), touchState.getTargetX(), touchState.getTargetY(), dragMode, map.getContext());
            map.getModel().drawView(rectB, rectA, map.getContext());
            Matrices.toMatrix4(drawLayer, rectB);
        } else {
            map.getModel().drawOrigin(rectB, map.getContext());
            Matrices.toMatrix4(drawLayer, rectB);
        }
        map.getModel().updateLayout();
    }

    protected void projectTo(State state, double x, double y) {
        // Reset happens before the guards, so a caller with no map still gets a cleared state
        // rather than stale data.
        state.reset();
        if (map == null) {
            return;
        }
        if (mapView == null) {
            return;
        }

        // The two points for screen position (x, y) form clipBox, and map.accumulate fills state
        // from that segment.
        map.getModel().placeAtNear(ringBox, x, y, map.getContext());
        map.getModel().placeAtFar(rangeBox, x, y, map.getContext());
        SegmentUtil.init(clipBox, ringBox, rangeBox);
        map.accumulate(state, clipBox);
    }

    /**
     * Expects the lock to be held, as it is when called from onTouchUp. A missing map or view, or
     * a scale that is not positive, fails the assertions.
     */
    protected void applyInertia(double scale) {
        if (map == null) {
            Assert.fail();
        }
        if (mapView == null) {
            Assert.fail();
        }
        if (scale <= 0.0) {
            Assert.fail();
        }

        viewBox.reset();
        projectTo(viewBox, touchState.getStartX(), touchState.getStartY());

        // travel writes the drag vector into tracker and returns the path length. For example, a
        // length of 120 over a smaller side of 399 pixels gives a scaleFactor of 120 / 400 = 0.3.
        double pathLength = touchState.travel(tracker);
        int zoomLevels = Math.min(map.getModel().getPixelWidth(), map.getModel().getPixelHeight());
        double scaleFactor = pathLength / (zoomLevels + 1);
        double speed = Vector2Math.length(tracker);
        // A near-zero drag vector ends the method here, before normalize would divide by about
        // zero.
        if (Math.abs(speed) < 0.0001) {
            return;
        }

        Vector2Math.normalize(tracker);
        // For example, a speed of 50, a scale of 2 and getId() of 5 give a velocity of 5.
        double velocity = speed / scale / map.getId();

        // Probe the surface slightly ahead of and behind the start point along the drag direction.
        pathBoxA.reset();
        projectTo(pathBoxA, touchState.getStartX() + 0.0001 * tracker.x, touchState.getStartY() + 0.0001 * tracker.y);
        pathBoxB.reset();
        projectTo(pathBoxB, touchState.getStartX() - 0.0001 * tracker.x, touchState.getStartY() - 0.0001 * tracker.y);

        // The forward probe is preferred. When neither probe matches the start hit, no inertia is
        // applied.
        boolean aligned = pathBoxA.valid && StateComparator.isApproxEqual(viewBox, pathBoxA);
        boolean mirror = pathBoxB.valid && StateComparator.isApproxEqual(viewBox, pathBoxB);
        Vec3 projection;
        double sign;
        if (aligned) {
            projection = pathBoxA.first;
            sign = 1.0;
        } else if (mirror) {
            projection = pathBoxB.first;
            sign = -1.0;
        } else {
            return;
        }
        // Scaling by 10000 offsets the 0.0001 probe step, then normalizing leaves a unit direction
        // along the drag, flipped when the backward probe lies behind the start hit.
        VecMath.combine2(zoomBox, projection, 10000.0 * sign, viewBox.first, -10000.0 * sign);
        VecMath.normalize(zoomBox);
        // Packs the four remaining viewBox values with the unit direction; a null from formatPoint
        // aborts the move.
        pointBuffer.set(viewBox.second, viewBox.third, viewBox.fourth, viewBox.fifth, zoomBox);
        String formatResult = map.formatPoint(pointBuffer);
        if (formatResult == null) {
            return;
        }

        // Clamped to the range 0 to 1. A scaleFactor of 0.1 or less gives 0, 0.25 gives about 0.5,
        // and 0.4 or more gives 1.
        double strength = Math.max(0.0, Math.min(1.0, (scaleFactor - 0.1) / 0.30000000000000004));

        double delayTicks = map.scaledStep(velocity);
        map.moveBy(formatResult, strength, delayTicks);
    }

    /**
     * Not synchronized, unlike the touch handlers that read these sizes.
     */
    protected void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void onTouchDown(float x, float y) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            dragBox.reset();
            projectTo(dragBox, x, y);
            // The touch counts as interactive only if the projection is valid and dirty and the
            // map is running; otherwise it becomes a NAVIGATE gesture.
            boolean interactive = dragBox.valid && dragBox.dirty;
            interactive = interactive && map.isRunning();

            if (interactive) {
                touchState.begin(x, y, MotionTracker.State.OPERATE);
            } else {
                touchState.begin(x, y, MotionTracker.State.NAVIGATE);
                dragMode = map.threadCount();
                // A thread count of 4 is replaced by 2 or 3, depending on orientation and on where
                // the touch lands. In a 1200x600 landscape view, y between 200 and 400 gives 2 and
                // any other y gives 3. In portrait the central band on x gives 3 instead.
                if (dragMode == 4) {
                    if (viewWidth > viewHeight) {
                        if (Math.abs(y - viewHeight / 2.0f) < viewHeight / 6.0f) {
                            dragMode = 2;
                        } else {
                            dragMode = 3;
                        }
                    } else {
                        if (Math.abs(x - viewWidth / 2.0f) < viewWidth / 6.0f) {
                            dragMode = 3;
                        } else {
                            dragMode = 2;
                        }
                    }
                }
            }
        }
    }

    public void onTouchMove(float x, float y) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            touchState.updateTarget(x, y);
        }
    }

    public void onTouchUp(float x, float y) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            // cancel ends the gesture and reports its kind. OPERATE launches inertia at the
            // model's current scale, NAVIGATE rebuilds rectA with the final target and commits it
            // through drawTransformed, and any other state does nothing.
            switch (touchState.cancel(x, y)) {
                case OPERATE:
                    applyInertia(map.getModel().getScale());
                    break;
                case NAVIGATE:
                    map.getModel().drawByMode(rectA, touchState.getStartX(), touchState.getStartY(), touchState.getTargetX(), touchState.getTargetY(), dragMode, map.getContext());
                    map.getModel().drawTransformed(rectA, map.getContext());
                    break;
                default:
                    break;
            }
        }
    }

    public void onZoom(double delta) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            double next = map.getModel().getScale() * delta;
            // The result is clamped to the range 0.4 to 2.5. For example, a scale of 2.0 with a
            // delta of 1.5 gives 3.0, which becomes 2.5, and a delta of 0 gives 0.4.
            next = Math.max(0.4, Math.min(2.5, next));
            map.getModel().setZoom(next);
        }
    }


    /**
     * session must be non-null, because resume is called on it directly. Clearing mapView makes
     * the guarded methods return early until mapView is set again.
     */
    public void setMap(Session session) {
        synchronized(lock) {
            mapView = null;
            map = session;
            map.resume();
            lastTouchTime = System.currentTimeMillis();
        }
    }

    public void setActive(boolean active) {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            // true resumes the map and restarts lastTouchTime; false pauses it.
            if (active) {
                map.resume();
                lastTouchTime = System.currentTimeMillis();
            } else {
                map.pause();
            }
        }
    }

    public void flushMap() {
        synchronized(lock) {
            if (map == null) {
                return;
            }
            if (mapView == null) {
                return;
            }

            // Marks the map as running, which onTouchDown requires before it will start an OPERATE
            // gesture.
            map.setRunning(true);
        }
    }
}
