/*
 * Maps FashionData onto a group of ten child nodes: a string node for the UUID, Placement nodes
 * for the long fields, HeapEntry nodes for the int fields and BoolNode nodes for the booleans.
 * readInto parses the stored UUID text back with UUID.fromString and copies the other fields
 * directly. writeFrom resets the group, stores the UUID as its canonical text and sets every other
 * child in the order the children were added.
 */
package optim.io;

import java.util.UUID;
import storage.GroupNode;
import storage.StringNode;
import storage.Placement;
import storage.BoolNode;
import storage.HeapEntry;

public class FashionNode extends GroupNode {

    public final StringNode uuid = new StringNode("uuid");
    public final Placement date;
    public final BoolNode contest;
    public final BoolNode victory;
    public final HeapEntry mode;
    public final HeapEntry flag;
    public final Placement actual;
    public final Placement record;
    public final HeapEntry count;
    public final BoolNode started;

    public FashionNode(String name) {
        super(name);
        add(uuid);
        date = new Placement("date", -1L);
        add(date);
        contest = new BoolNode("contest", false);
        add(contest);
        victory = new BoolNode("victory", false);
        add(victory);
        mode = new HeapEntry("mode", -1);
        add(mode);
        flag = new HeapEntry("flag", -1);
        add(flag);
        actual = new Placement("actual", -1L);
        add(actual);
        record = new Placement("record", -1L);
        add(record);
        count = new HeapEntry("count", -1);
        add(count);
        // started is the only boolean child constructed with true; contest and victory are
        // constructed with false.
        started = new BoolNode("started", true);
        add(started);
        reset();
    }

    public void readInto(FashionData data) {
        try {
            // UUID.fromString throws IllegalArgumentException for text that is not five
            // hyphen-separated hex groups and NullPointerException for null; the catch below
            // handles both.
            data.uuid = UUID.fromString(uuid.get());
        } catch (Exception e) {
            // missing or malformed value falls back to the all-ones UUID
            data.uuid = new UUID(-1L, -1L);
        }
        data.date = date.get();
        data.contest = contest.get();
        data.victory = victory.get();
        data.mode = mode.get();
        data.flag = flag.get();
        data.actual = actual.get();
        data.record = record.get();
        data.count = count.get();
        data.started = started.get();
    }

    public void writeFrom(FashionData data) {
        reset();
        // For example, the all-ones default is stored as ffffffff-ffff-ffff-ffff-ffffffffffff, and
        // readInto parses that text back to the same UUID.
        uuid.set(data.uuid.toString());
        date.set(data.date);
        contest.set(data.contest);
        victory.set(data.victory);
        mode.set(data.mode);
        flag.set(data.flag);
        actual.set(data.actual);
        record.set(data.record);
        count.set(data.count);
        started.set(data.started);
    }
}
