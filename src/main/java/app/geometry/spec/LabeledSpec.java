package app.geometry.spec;

/**
 * Spec node of the puzzle kinds that take a LabeledBase.
 */
public abstract class LabeledSpec extends LabeledBase {
}
