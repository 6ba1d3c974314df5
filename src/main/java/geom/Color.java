/*
 * Holds an RGBA color as four public float channels; each constructor goes through set, copy or
 * reset, so every way of building one ends in the same four field assignments.
 */
package geom;

import java.util.Locale;

public class Color {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public Color() {
        this.reset();
    }

    public Color(float r, float g, float b) {
        this.set(r, g, b, 1.0f);
    }

    public Color(float r, float g, float b, float a) {
        this.set(r, g, b, a);
    }

    public Color(Color from) {
        this.copy(from);
    }

    public void copy(Color from) {
        this.red = from.red;
        this.green = from.green;
        this.blue = from.blue;
        this.alpha = from.alpha;
    }

    /**
     * Reset gives opaque black: the color channels are 0 while alpha is 1.
     */
    public void reset() {
        this.red = 0.0f;
        this.green = 0.0f;
        this.blue = 0.0f;
        this.alpha = 1.0f;
    }

    public void set(float r, float g, float b, float a) {
        this.red = r;
        this.green = g;
        this.blue = b;
        this.alpha = a;
    }

    @Override
    public String toString() {
        // Locale.US keeps a period as the decimal mark, and each channel prints with three
        // decimals, so 0.5 prints as 0.500.
        return String.format(Locale.US, "RGBA[%5.3f, %5.3f, %5.3f, %5.3f]", this.red, this.green, this.blue, this.alpha);
    }
}
