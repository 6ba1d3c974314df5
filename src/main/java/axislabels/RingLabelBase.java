/*
 * An abstract SymmetryBase that only forwards its KindedBase options to the superclass and adds no
 * members of its own.
 */
package axislabels;

import app.geometry.spec.KindedBase;
import symmetry.SymmetryBase;

public abstract class RingLabelBase extends SymmetryBase {
    protected RingLabelBase (KindedBase renderOptions) {
        super (renderOptions);
    }
}
