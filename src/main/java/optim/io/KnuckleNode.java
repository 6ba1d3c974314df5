/*
 * Matrix list stored directly as this node. readInto fills KnuckleData.items, and writeFrom resets
 * and then writes them.
 */
package optim.io;

public class KnuckleNode extends MatrixListBase {

    public KnuckleNode(String name) {
        super(name);
        reset();
    }

    public void readInto(KnuckleData data) {
        super.readList(data.items);
    }

    public void writeFrom(KnuckleData data) {
        reset();
        super.writeList(data.items);
    }

}
