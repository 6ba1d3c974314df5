/*
 * Concrete subclass that makes the abstract AbstractLeaf chain instantiable, adding no members.
 */
package app.geometry.spec;

public class LeafNode extends AbstractLeaf {
}
