/*
 * Stores BoolEntry objects as a storage list whose elements are BoolEntryNode groups named
 * key_bool. The ListNode hooks build a fresh BoolEntry for each element node on read and fill a
 * node from an entry on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public class BoolListNode extends ListNode {

    public BoolListNode(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((BoolEntryNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Because of this cast, every item written through this list must be a BoolEntry, or a
        // ClassCastException is thrown.
        fromData((BoolEntryNode) node, (BoolEntry) value);
    }

    @Override
    protected BoolEntryNode createElementNode() {
        return new BoolEntryNode("key_bool");
    }

    protected BoolEntry toData(BoolEntryNode node) {
        BoolEntry data = new BoolEntry();
        node.readInto(data);
        return data;
    }

    protected void fromData(BoolEntryNode node, BoolEntry data) {
        node.writeFrom(data);
    }

}
