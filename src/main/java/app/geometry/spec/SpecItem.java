package app.geometry.spec;

/**
 * Spec node of the puzzle kinds that take a leaf node.
 */
public abstract class SpecItem extends AbstractLeaf {
}
