/*
 * Stores StrengthData objects as a storage list whose elements are StrengthNode groups named
 * clutter, the same element name MovementListBase uses. The class is abstract and used through
 * HistoryNode. Its hooks build a fresh StrengthData per element node on read and copy one into a
 * node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public abstract class StrengthListBase extends ListNode {

    public StrengthListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((StrengthNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be a StrengthData, or this cast throws
        // ClassCastException.
        fromData((StrengthNode) node, (StrengthData) value);
    }

    @Override
    protected StrengthNode createElementNode() {
        return new StrengthNode("clutter");
    }

    protected StrengthData toData(StrengthNode node) {
        StrengthData data = new StrengthData();
        node.readInto(data);
        return data;
    }

    protected void fromData(StrengthNode node, StrengthData data) {
        node.writeFrom(data);
    }

}
