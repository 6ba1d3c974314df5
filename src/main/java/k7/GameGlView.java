package k7;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.geometry2.ClearTask;
import app.geometry2.MapGestureController;
import app.geometry2.Session;
import app.geometry2.ToggleStateTask;
import app.geometry2.TouchDownTask;
import app.geometry2.TouchMoveTask;
import app.geometry2.TouchUpTask;
import app.geometry2.ZoomTask;
import app.model.ViewProjector;

/**
 * The game's OpenGL view. Touches, pinches, undo and focus changes are queued as tasks onto the
 * GL thread, where the renderer runs them against the session between frames.
 */
public class GameGlView extends GLSurfaceView {

    public final GameRenderer renderer = new GameRenderer();

    private final ScaleGestureDetector scaleDetector;

    public GameGlView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        queueEvent(new ZoomTask(renderer, detector.getScaleFactor()));
                        return true;
                    }
                });
    }

    /** Shows a session; it takes the view's size once the view has one. */
    public void setEntityManager(Session session) {
        renderer.setMap(session);
        if (getWidth() > 0 && getHeight() > 0) {
            renderer.resize(getWidth(), getHeight());
        }
    }

    /** Starts the game: from now on touches turn the puzzle's parts. */
    public void start() {
        renderer.flushMap();
    }

    /** Takes back the last move. */
    public void undo() {
        queueEvent(new ClearTask(renderer));
    }

    /** Whether the shown session has been started. */
    public boolean getIsStarted() {
        return renderer.isStarted();
    }

    /** The session's clock runs while the view has the focus. */
    public void setFocusChanged(boolean focused) {
        queueEvent(new ToggleStateTask(renderer, focused));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            renderer.resize(width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A pinch zooms; it does not also turn the puzzle.
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                queueEvent(new TouchDownTask(renderer, x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                queueEvent(new TouchMoveTask(renderer, x, y));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new TouchUpTask(renderer, x, y));
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Draws the session. Each frame plays the session's queued moves for the time since the last
     * frame and works out what is drawn: the view of the puzzle (drawLayer), the projection of
     * the session's projector (projection) and the background colour (background).
     */
    public static class GameRenderer extends MapGestureController implements GLSurfaceView.Renderer {

        /** The projection of the frame, column-major as GL takes it. */
        public final float[] projection = pathA.elements;
        /** The view of the frame, column-major as GL takes it. */
        public final float[] view = drawLayer.elements;
        /** The colour the frame is cleared with. */
        public final geom.Color background = pathD;

        private long lastFrame = -1;

        /** The view's size in pixels: the session projects onto it, and drags are measured in it. */
        public void resize(int width, int height) {
            synchronized (lock) {
                setViewSize(width, height);
                if (map != null) {
                    map.getModel().setViewport(0, 0, width, height);
                    mapView = this;
                }
            }
        }

        public boolean isStarted() {
            synchronized (lock) {
                return map != null && map.isRunning();
            }
        }

        /**
         * Plays the session for the time since the last frame and works out the frame. Returns
         * false while there is no session or no size to draw.
         */
        public boolean prepareFrame() {
            synchronized (lock) {
                long now = System.nanoTime();
                double elapsed = lastFrame < 0 ? 0.0 : (now - lastFrame) / 1e9;
                lastFrame = now;
                if (map == null || mapView == null) {
                    return false;
                }
                map.step(elapsed);
                refresh();
                ViewProjector model = map.getModel();
                Matrix.frustumM(projection, 0, (float) model.getLeftX(), (float) model.getRightX(),
                        (float) model.getBottomY(), (float) model.getTopY(),
                        (float) model.getNear(), (float) model.getFar());
                map.drawBackground(background);
                return true;
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            GLES20.glViewport(0, 0, width, height);
            resize(width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            if (prepareFrame()) {
                GLES20.glClearColor(background.red, background.green, background.blue, background.alpha);
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        }
    }
}
