/*
 * Concrete KindedBase subtype that, unlike KindedEntry and KindedItem, declares no kind field.
 */
package app.geometry.spec;

public class KindedNode extends KindedBase {
}
