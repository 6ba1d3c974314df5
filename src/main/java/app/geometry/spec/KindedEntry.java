/*
 * Concrete KindedBase subtype whose no-argument constructor sets its final public kind field to
 * "actual".
 */
package app.geometry.spec;

public class KindedEntry extends KindedBase {
    public final String kind;

    public KindedEntry() {
        kind = "actual";
    }
}
