package axislabels;

import app.geometry.spec.TaggedBase;
import symmetry.SymmetryBase;

public abstract class PolarLabelBase extends SymmetryBase {
    /**
     * Base for polar label sets. Its TaggedBase options go straight to SymmetryBase.
     */
    protected PolarLabelBase (TaggedBase renderOptions) {
        super (renderOptions);
    }
}
