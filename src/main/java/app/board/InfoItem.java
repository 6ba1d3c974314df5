package app.board;

import app.cache.TypedItem;

/**
 * A gallery palette row (view type 3). index is the group's index in Board.groups.
 */
public class InfoItem extends TypedItem {

    public final int index;

    public InfoItem(int index) {
        super(3);
        this.index = index;
    }
}
