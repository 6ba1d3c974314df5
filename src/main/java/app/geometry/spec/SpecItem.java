package app.geometry.spec;

/**
 * Spec node of the puzzle kinds that take a BaseNode.
 */
public abstract class SpecItem extends BaseNode {
}
