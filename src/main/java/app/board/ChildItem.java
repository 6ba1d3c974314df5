package app.board;

import app.cache.TypedItem;

/**
 * A gallery row for one puzzle of the expanded group (view type 1): the group's index in
 * Board.groups and the puzzle's index in that group.
 */
public class ChildItem extends TypedItem {

    public final int index;
    public final int childIndex;

    public ChildItem(int index, int childIndex) {
        super(1);
        this.index = index;
        this.childIndex = childIndex;
    }
}
