/*
 * Concrete TaggedBase subtype that, unlike TaggedEntry and TaggedItem, declares no tag field.
 */
package app.geometry.spec;

public class TaggedNode extends TaggedBase {
}
