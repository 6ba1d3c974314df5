/*
 * Holds three mutable ints that each start at -1; there is no setter, so callers write the public
 * fields directly.
 */
package geom;

import java.util.Locale;

public class IntVec3 {
    public int x;
    public int y;
    public int z;

    public IntVec3() {
        this.reset();
    }

    public void reset() {
        this.x = -1;
        this.y = -1;
        this.z = -1;
    }

    @Override
    public String toString() {
        // Prints without spaces, like (1,2,3).
        return String.format(Locale.US, "(%d,%d,%d)", this.x, this.y, this.z);
    }
}
