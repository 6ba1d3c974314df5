package app.board;

import app.cache.TypedItem;

/**
 * A gallery rules row (view type 2). index is the group's index in Board.groups.
 */
public class RuleItem extends TypedItem {

    public final int index;

    public RuleItem(int index) {
        super(2);
        this.index = index;
    }
}
