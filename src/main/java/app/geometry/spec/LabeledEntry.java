/*
 * Concrete LabeledBase subtype whose no-argument constructor sets its final public label field to
 * "actual".
 */
package app.geometry.spec;

public class LabeledEntry extends LabeledBase {
    public final String label;

    public LabeledEntry() {
        label = "actual";
    }
}
