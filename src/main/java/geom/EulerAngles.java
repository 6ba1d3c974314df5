/*
 * Holds three mutable angles that RotationConvert reads and writes as degrees, for turns about Z,
 * then X, then Z.
 */
package geom;

import java.util.Locale;

public class EulerAngles {
    public double alpha;
    public double beta;
    public double gamma;

    public EulerAngles() {
        this.reset();
    }

    public EulerAngles(double a, double b, double c) {
        this.set(a, b, c);
    }

    public void reset() {
        this.alpha = 0.0;
        this.beta = 0.0;
        this.gamma = 0.0;
    }

    public void set(double a, double b, double c) {
        this.alpha = a;
        this.beta = b;
        this.gamma = c;
    }

    public void copy(EulerAngles a) {
        this.alpha = a.alpha;
        this.beta = a.beta;
        this.gamma = a.gamma;
    }

    @Override
    public String toString() {
        // Each angle prints with three decimals in US number format.
        return String.format(Locale.US, "(%5.3f, %5.3f, %5.3f)", this.alpha, this.beta, this.gamma);
    }
}
