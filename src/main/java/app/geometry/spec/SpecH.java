package app.geometry.spec;

/**
 * Spec node of the sticker cube's parts (its chain and mapper take it): a BaseNode, so the plain
 * cube's labels, shape sets and boundary mesh take it too.
 */
public abstract class SpecH extends AbstractNode {
}
