/*
 * Stores MovementData objects as a storage list whose elements are MovementNode groups named
 * clutter, the same element name StrengthListBase uses. The class is abstract and used through
 * EnsuingNode. Its hooks build a fresh MovementData per element node on read and copy one into a
 * node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public abstract class MovementListBase extends ListNode {

    public MovementListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((MovementNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be a MovementData, or this cast throws
        // ClassCastException.
        fromData((MovementNode) node, (MovementData) value);
    }

    @Override
    protected MovementNode createElementNode() {
        return new MovementNode("clutter");
    }

    protected MovementData toData(MovementNode node) {
        MovementData data = new MovementData();
        node.readInto(data);
        return data;
    }

    protected void fromData(MovementNode node, MovementData data) {
        node.writeFrom(data);
    }

}
