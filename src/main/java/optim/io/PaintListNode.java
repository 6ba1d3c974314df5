/*
 * Wraps a TagListBase child named value_list in a group. readInto fills PaintListData.items from
 * it, and writeFrom resets the group and then writes the items back.
 */
package optim.io;

import storage.GroupNode;

public class PaintListNode extends GroupNode {

    public final TagListBase paints = new TagListBase("value_list");

    protected PaintListNode(String name) {
        super(name, false);
        add(paints);
        reset();
    }

    public void readInto(PaintListData data) {
        paints.readList(data.items);
    }

    public void writeFrom(PaintListData data) {
        reset();
        paints.writeList(data.items);
    }

}
