/*
 * Group for the diagram section. Because DiagramData is empty, readInto copies nothing and
 * writeFrom only resets the group.
 */
package optim.io;

import storage.GroupNode;

public class DiagramNode extends GroupNode {

    protected DiagramNode(String name) {
        super(name, false);
        reset();
    }

    public void readInto(DiagramData data) {

    }

    public void writeFrom(DiagramData data) {
        reset();
    }

}
