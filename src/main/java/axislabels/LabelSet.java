/*
 * An abstract SymmetryBase that only forwards its LabeledBase options to the superclass and adds
 * no members of its own.
 */
package axislabels;

import app.geometry.spec.LabeledBase;
import symmetry.SymmetryBase;

public abstract class LabelSet extends SymmetryBase {
    protected LabelSet (LabeledBase renderOptions) {
        super (renderOptions);
    }
}
