/*
 * Concrete TaggedBase subtype whose no-argument constructor sets its final public tag field to
 * "actual".
 */
package app.geometry.spec;

public class TaggedEntry extends TaggedBase {
    public final String tag;

    public TaggedEntry() {
        tag = "actual";
    }
}
