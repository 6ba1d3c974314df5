/*
 * Maps a StrengthData onto a group with a movement string node and an int HeapEntry node. readInto
 * copies both values out, and writeFrom resets the group before setting them.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.HeapEntry;

public class StrengthNode extends GroupNode {

    /**
     * The child names here, Movement and Strength, are capitalized, unlike the lowercase child
     * names used by the other nodes.
     */
    public final StringNode movement = new StringNode("Movement");
    public final HeapEntry strength;

    public StrengthNode(String name) {
        super(name, true);
        add(movement);
        strength = new HeapEntry("Strength");
        add(strength);
        reset();
    }

    public void readInto(StrengthData data) {
        data.movement = movement.get();
        data.strength = strength.get();
    }

    public void writeFrom(StrengthData data) {
        reset();
        movement.set(data.movement);
        strength.set(data.strength);
    }
}
