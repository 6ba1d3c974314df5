package app.board;

import app.cache.TypedItem;

/**
 * A gallery group header (view type 0). index is the group's index in Board.groups.
 */
public class GroupItem extends TypedItem {

    public final int index;

    public GroupItem(int index) {
        super(0);
        this.index = index;
    }
}
