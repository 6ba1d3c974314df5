package app.board;

import app.cache.TypedItem;

/**
 * A gallery native ad row (view type 5). index is the index of its ad (the group index shifted
 * right by 2).
 */
public class NativeAdItem extends TypedItem {

    public final int index;

    public NativeAdItem(int index) {
        super(5);
        this.index = index;
    }
}
