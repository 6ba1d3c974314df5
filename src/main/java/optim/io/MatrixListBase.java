/*
 * Stores MatrixData objects as a storage list whose elements are MatrixNode groups named
 * key_matrix. The class is declared abstract, so it is used through subclasses such as
 * KnuckleNode. Its hooks build a fresh MatrixData per element node on read and copy one into a
 * node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public abstract class MatrixListBase extends ListNode {

    public MatrixListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((MatrixNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be a MatrixData, or this cast throws
        // ClassCastException.
        fromData((MatrixNode) node, (MatrixData) value);
    }

    @Override
    protected MatrixNode createElementNode() {
        return new MatrixNode("key_matrix");
    }

    protected MatrixData toData(MatrixNode node) {
        MatrixData data = new MatrixData();
        node.readInto(data);
        return data;
    }

    protected void fromData(MatrixNode node, MatrixData data) {
        node.writeFrom(data);
    }

}
