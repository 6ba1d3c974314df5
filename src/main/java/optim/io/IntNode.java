/*
 * Maps an IntEntry onto a group with a key string node and an int HeapEntry node. readInto copies
 * both values out, and writeFrom resets the group before setting the key and then the value.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.HeapEntry;

public class IntNode extends GroupNode {

    public final StringNode key = new StringNode("key");
    public final HeapEntry value;

    protected IntNode(String name) {
        super(name, true);
        add(key);
        value = new HeapEntry("value");
        add(value);
        reset();
    }

    public void readInto(IntEntry data) {
        data.key = key.get();
        data.value = value.get();
    }

    public void writeFrom(IntEntry data) {
        reset();
        key.set(data.key);
        value.set(data.value);
    }
}
