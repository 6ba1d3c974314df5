/*
 * Wraps a ColorListBase child named value_list in a group. readInto fills ColorListData.items from
 * it, and writeFrom resets the group and then writes the items back.
 */
package optim.io;

import storage.GroupNode;

public class ColorListNode extends GroupNode {

    public final ColorListBase colors = new ColorListBase("value_list");

    protected ColorListNode(String name) {
        super(name, false);
        add(colors);
        reset();
    }

    public void readInto(ColorListData data) {
        colors.readList(data.items);
    }

    public void writeFrom(ColorListData data) {
        reset();
        colors.writeList(data.items);
    }
}
