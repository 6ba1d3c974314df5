/*
 * Groups four list nodes under the names color_day_list, color_night_list, paint_day_list and
 * paint_night_list, and maps them onto a ColorPaintData. readInto and writeFrom forward to the
 * children in the same order the children are added. writeFrom resets this group first, and each
 * child's own writeFrom resets that child again before writing its list.
 */
package optim.io;

import storage.GroupNode;

public class ColorPaintNode extends GroupNode {

    public final ColorListNode colorDay = new ColorListNode("color_day_list");
    public final ColorListNode colorNight;
    public final PaintListNode paintDay;
    public final PaintListNode paintNight;

    public ColorPaintNode(String name) {
        super(name);
        add(colorDay);
        colorNight = new ColorListNode("color_night_list");
        add(colorNight);
        paintDay = new PaintListNode("paint_day_list");
        add(paintDay);
        paintNight = new PaintListNode("paint_night_list");
        add(paintNight);
        reset();
    }

    public void readInto(ColorPaintData data) {
        colorDay.readInto(data.colorDay);
        colorNight.readInto(data.colorNight);
        paintDay.readInto(data.paintDay);
        paintNight.readInto(data.paintNight);
    }

    public void writeFrom(ColorPaintData data) {
        // The whole group is reset before any child is written, so the four child writes start
        // from the reset state.
        reset();
        colorDay.writeFrom(data.colorDay);
        colorNight.writeFrom(data.colorNight);
        paintDay.writeFrom(data.paintDay);
        paintNight.writeFrom(data.paintNight);
    }
}
