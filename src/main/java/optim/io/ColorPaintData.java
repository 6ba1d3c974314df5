/*
 * Bundles day and night color lists with day and night paint lists. clear empties all four item
 * lists and keeps the list objects themselves.
 */
package optim.io;

public class ColorPaintData {

    public final ColorListData colorDay = new ColorListData();
    public final ColorListData colorNight = new ColorListData();
    public final PaintListData paintDay = new PaintListData();
    public final PaintListData paintNight = new PaintListData();

    public void clear() {
        colorDay.items.clear();
        colorNight.items.clear();
        paintDay.items.clear();
        paintNight.items.clear();
    }
}
