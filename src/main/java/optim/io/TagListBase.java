/*
 * Stores TagEntry objects as a storage list whose elements are TagNode groups named key_tag. Both
 * paint lists and the theme list use it. Its hooks build a fresh TagEntry per element node on read
 * and copy one into a node on write.
 */
package optim.io;

import storage.ListNode;
import storage.Node;

public class TagListBase extends ListNode {

    public TagListBase(String name) {
        super(name);
        reset();
    }

    @Override
    protected Object readElement(Node node) {
        return toData((TagNode) node);
    }

    @Override
    protected void writeElement(Node node, Object value) {
        // Every item written through this list must be a TagEntry, or this cast throws
        // ClassCastException.
        fromData((TagNode) node, (TagEntry) value);
    }

    @Override
    protected TagNode createElementNode() {
        return new TagNode("key_tag");
    }

    protected TagEntry toData(TagNode node) {
        TagEntry data = new TagEntry();
        node.readInto(data);
        return data;
    }

    protected void fromData(TagNode node, TagEntry data) {
        node.writeFrom(data);
    }

}
