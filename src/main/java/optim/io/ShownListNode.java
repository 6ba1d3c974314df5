/*
 * Wraps a BoolListNode child named shown_list. readInto fills ShownListData.items from it, and
 * writeFrom resets the group and then writes the items.
 */
package optim.io;

import storage.GroupNode;

public class ShownListNode extends GroupNode {

    public final BoolListNode shown = new BoolListNode("shown_list");

    public ShownListNode(String name) {
        super(name);
        add(shown);
        reset();
    }

    public void readInto(ShownListData data) {
        shown.readList(data.items);
    }

    public void writeFrom(ShownListData data) {
        reset();
        shown.writeList(data.items);
    }
}
