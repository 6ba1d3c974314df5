/*
 * Movement list stored directly as this node. readInto fills EnsuingData.items, and writeFrom
 * resets and then writes them.
 */
package optim.io;

public class EnsuingNode extends MovementListBase {

    public EnsuingNode(String name) {
        super(name);
        reset();
    }

    public void readInto(EnsuingData data) {
        super.readList(data.items);
    }

    public void writeFrom(EnsuingData data) {
        reset();
        super.writeList(data.items);
    }

}
