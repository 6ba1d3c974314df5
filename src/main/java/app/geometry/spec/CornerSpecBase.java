package app.geometry.spec;

/**
 * Spec node of the puzzle kinds that take a TaggedBase.
 */
public abstract class CornerSpecBase extends TaggedBase {
}
