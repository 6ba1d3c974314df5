/*
 * Abstract layer under AbstractNode that adds no members of its own.
 */
package app.geometry.spec;

public abstract class AbstractLeaf extends AbstractNode {
}
