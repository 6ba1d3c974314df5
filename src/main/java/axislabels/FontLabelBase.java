/*
 * An abstract LabelSet that only forwards its options to the LabelSet constructor and adds no
 * state of its own.
 */
package axislabels;

import app.geometry.spec.AbstractNode;

public abstract class FontLabelBase extends LabelSet {
    protected FontLabelBase (AbstractNode renderOptions) {
        super (renderOptions);
    }
}
