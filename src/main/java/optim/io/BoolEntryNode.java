/*
 * Maps a BoolEntry onto a storage group with two child nodes, a key string and a boolean flag.
 * readInto copies the node values into the entry, and writeFrom resets the group and then copies
 * the entry back in.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.BoolNode;

public class BoolEntryNode extends GroupNode {

    public final StringNode key = new StringNode("key");
    public final BoolNode flag;

    protected BoolEntryNode(String name) {
        super(name, true);
        add(key);
        flag = new BoolNode("flag");
        add(flag);
        reset();
    }

    public void readInto(BoolEntry data) {
        data.key = key.get();
        data.flag = flag.get();
    }

    public void writeFrom(BoolEntry data) {
        reset();
        key.set(data.key);
        flag.set(data.flag);
    }
}
