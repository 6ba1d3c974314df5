/*
 * Pairs a weight, reset to 1.0, with an EulerAngles basis and prints both.
 */
package geom;

import java.util.Locale;

public class Step {

    public double weight;
    public final EulerAngles basis = new EulerAngles();

    public Step() {
        reset();
    }

    public void reset() {
        weight = 1.0;
        basis.reset();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%5.3f => ", weight) + basis.toString();
    }
}
