/*
 * Maps a ColorEntry onto a group with a key string node and a color node. readInto copies the
 * stored color into the entry's existing Color object instead of replacing it, and writeFrom
 * resets the group before setting both children.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.ColorValueNode;

public class ColorNode extends GroupNode {

    public final StringNode key = new StringNode("key");
    public final ColorValueNode color;

    protected ColorNode(String name) {
        super(name, true);
        add(key);
        color = new ColorValueNode("color");
        add(color);
        reset();
    }

    public void readInto(ColorEntry data) {
        data.key = key.get();
        color.copyTo(data.color);
    }

    public void writeFrom(ColorEntry data) {
        reset();
        key.set(data.key);
        color.set(data.color);
    }
}
