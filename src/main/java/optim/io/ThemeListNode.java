/*
 * Wraps a TagListBase child named theme_list in a group. readInto fills ThemeListData.items from
 * it, and writeFrom resets the group and then writes the items back.
 */
package optim.io;

import storage.GroupNode;

public class ThemeListNode extends GroupNode {

    public final TagListBase themeList = new TagListBase("theme_list");

    protected ThemeListNode(String name) {
        super(name, false);
        add(themeList);
        reset();
    }

    public void readInto(ThemeListData data) {
        themeList.readList(data.items);
    }

    public void writeFrom(ThemeListData data) {
        reset();
        themeList.writeList(data.items);
    }
    
}
