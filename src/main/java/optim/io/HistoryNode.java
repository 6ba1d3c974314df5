/*
 * Strength list stored directly as this node. readInto fills HistoryData.items, and writeFrom
 * resets and then writes them.
 */
package optim.io;

public class HistoryNode extends StrengthListBase {

    public HistoryNode(String name) {
        super(name);
        reset();
    }

    public void readInto(HistoryData data) {
        super.readList(data.items);
    }

    public void writeFrom(HistoryData data) {
        reset();
        super.writeList(data.items);
    }

}
