/*
 * Maps a MovementData onto a group of seven child nodes, one per field, with the storage node
 * chosen by the Java type: StringNode for text, Placement for long, HeapEntry for int, BoolNode
 * for boolean and Vertex for double. readInto copies every child value into the data object.
 * writeFrom resets the group and then sets each child in the same order the children were added.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.Placement;
import storage.HeapEntry;
import storage.BoolNode;
import storage.Vertex;

public class MovementNode extends GroupNode {

    public final StringNode type = new StringNode("type");
    public final Placement date;
    public final StringNode movement;
    public final HeapEntry strength;
    public final Placement seed;
    public final BoolNode forward;
    public final Vertex doingTime;

    public MovementNode(String name) {
        super(name, true);
        add(type);
        date = new Placement("date");
        add(date);
        movement = new StringNode("movement");
        add(movement);
        strength = new HeapEntry("strength");
        add(strength);
        seed = new Placement("seed");
        add(seed);
        // The Java field forward is stored under the child name isForward.
        forward = new BoolNode("isForward");
        add(forward);
        // doingTime is a double and uses a Vertex node, the same node type OutlookNode uses for
        // zoom.
        doingTime = new Vertex("doingTime");
        add(doingTime);
        reset();
    }

    public void readInto(MovementData data) {
        data.type = type.get();
        data.date = date.get();
        data.movement = movement.get();
        data.strength = strength.get();
        data.seed = seed.get();
        data.forward = forward.get();
        data.doingTime = doingTime.get();
    }

    public void writeFrom(MovementData data) {
        reset();
        type.set(data.type);
        date.set(data.date);
        movement.set(data.movement);
        strength.set(data.strength);
        seed.set(data.seed);
        forward.set(data.forward);
        doingTime.set(data.doingTime);
    }
}
