package app.geometry.spec;

/**
 * Root of the spec nodes of the Cartesian puzzle kinds; it carries the six face names.
 */
public abstract class BaseNode extends LabeledBase {
}
