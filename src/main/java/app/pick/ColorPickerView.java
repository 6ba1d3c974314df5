package app.pick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import geom.Color;

/**
 * Edits one colour by hue, saturation and value: a swatch of the colour on top, a square below it
 * (saturation from left to right, value from bottom to top) and a hue bar at the bottom. A touch
 * on the square or the bar changes the colour; {@link #commit} hands it out.
 */
public class ColorPickerView extends View {

    /** Hue (0..360), saturation and value (0..1) of the colour shown. */
    private final float[] hsv = new float[3];
    /** The alpha of the colour given by setColor, handed back unchanged. */
    private float alpha = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF swatch = new RectF();
    private final RectF square = new RectF();
    private final RectF hueBar = new RectF();
    private Shader hueShader;

    /** The part a touch began on: 1 the square, 2 the hue bar, 0 neither. */
    private int dragging;

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Shows color (its alpha is kept for commit). */
    public void setColor(Color color) {
        int argb = android.graphics.Color.rgb(
                Math.round(color.red * 255), Math.round(color.green * 255), Math.round(color.blue * 255));
        android.graphics.Color.colorToHSV(argb, hsv);
        alpha = color.alpha;
        invalidate();
    }

    /** Writes the colour shown into color. */
    public void commit(Color color) {
        int argb = android.graphics.Color.HSVToColor(hsv);
        color.set(android.graphics.Color.red(argb) / 255f, android.graphics.Color.green(argb) / 255f,
                android.graphics.Color.blue(argb) / 255f, alpha);
    }

    /** Lets go of the shaders; the view draws them again if it is shown after this. */
    public void release() {
        hueShader = null;
        paint.setShader(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float gap = Math.min(w, h) / 20f;
        float band = h / 8f;
        swatch.set(gap, gap, w - gap, band);
        hueBar.set(gap, h - band, w - gap, h - gap);
        square.set(gap, band + gap, w - gap, h - band - gap);
        hueShader = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(null);
        paint.setColor(android.graphics.Color.HSVToColor(hsv));
        canvas.drawRect(swatch, paint);

        // The square: white to the pure hue across, laid over black to transparent down.
        int pure = android.graphics.Color.HSVToColor(new float[] {hsv[0], 1f, 1f});
        Shader across = new LinearGradient(square.left, 0, square.right, 0,
                0xffffffff, pure, Shader.TileMode.CLAMP);
        Shader down = new LinearGradient(0, square.top, 0, square.bottom,
                0x00000000, 0xff000000, Shader.TileMode.CLAMP);
        paint.setShader(new ComposeShader(across, down, PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(square, paint);

        if (hueShader == null) {
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = android.graphics.Color.HSVToColor(new float[] {i * 60f, 1f, 1f});
            }
            hueShader = new LinearGradient(hueBar.left, 0, hueBar.right, 0, hues, null,
                    Shader.TileMode.CLAMP);
        }
        paint.setShader(hueShader);
        canvas.drawRect(hueBar, paint);

        // Marks: a ring at the saturation and value, a line at the hue.
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(hsv[2] > 0.5f ? 0xff000000 : 0xffffffff);
        canvas.drawCircle(square.left + hsv[1] * square.width(),
                square.bottom - hsv[2] * square.height(), 12f, paint);
        paint.setColor(0xff000000);
        float x = hueBar.left + hsv[0] / 360f * hueBar.width();
        canvas.drawLine(x, hueBar.top, x, hueBar.bottom, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = square.contains(x, y) ? 1 : hueBar.contains(x, y) ? 2 : 0;
        }
        if (dragging == 1) {
            hsv[1] = clamp((x - square.left) / square.width());
            hsv[2] = clamp((square.bottom - y) / square.height());
        } else if (dragging == 2) {
            hsv[0] = clamp((x - hueBar.left) / hueBar.width()) * 360f;
        } else {
            return false;
        }
        invalidate();
        return true;
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
