/*
 * Stores IntEntry objects as a storage list whose elements are IntNode groups named key_int. The
 * ListNode hooks build a fresh IntEntry for each element node on read and copy an entry into a
 * node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public class IntListBase extends ListNode {

    public IntListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((IntNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be an IntEntry, or this cast throws
        // ClassCastException.
        fromData((IntNode) node, (IntEntry) value);
    }

    @Override
    protected IntNode createElementNode() {
        return new IntNode("key_int");
    }

    protected IntEntry toData(IntNode node) {
        IntEntry data = new IntEntry();
        node.readInto(data);
        return data;
    }

    protected void fromData(IntNode node, IntEntry data) {
        node.writeFrom(data);
    }

}
