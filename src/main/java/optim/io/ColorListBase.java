/*
 * Stores ColorEntry objects as a storage list whose elements are ColorNode groups named key_color.
 * The ListNode hooks build a fresh ColorEntry for each element node on read and copy an entry into
 * a node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public class ColorListBase extends ListNode {

    public ColorListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((ColorNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be a ColorEntry, or this cast throws
        // ClassCastException.
        fromData((ColorNode) node, (ColorEntry) value);
    }

    @Override
    protected ColorNode createElementNode() {
        return new ColorNode("key_color");
    }

    protected ColorEntry toData(ColorNode node) {
        ColorEntry data = new ColorEntry();
        node.readInto(data);
        return data;
    }

    protected void fromData(ColorNode node, ColorEntry data) {
        node.writeFrom(data);
    }

}
