/*
 * Holds a 2D integer point; a point built with no arguments starts at (-1,-1) rather than at the
 * origin.
 */
package geom;

import java.util.Locale;

public class IntPoint {
    public int x;
    public int y;

    public IntPoint() {
        this.reset();
    }

    public IntPoint(int xx, int yy) {
        this.set(xx, yy);
    }

    public void reset() {
        // Resetting gives (-1,-1), not (0,0), so a test for the origin will not match a reset
        // point.
        this.x = -1;
        this.y = -1;
    }

    public void set(int xx, int yy) {
        this.x = xx;
        this.y = yy;
    }

    public void copy(IntPoint o) {
        this.x = o.x;
        this.y = o.y;
    }

    @Override
    public String toString() {
        // Prints without spaces, for example (3,-1).
        return String.format(Locale.US, "(%d,%d)", this.x, this.y);
    }
}
