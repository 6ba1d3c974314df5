/*
 * Maps a MatrixData onto a group with a key string node and a matrix node. readInto copies the
 * stored matrix into the data's existing Transform3 instead of replacing it, and writeFrom resets
 * the group before setting both children.
 */
package optim.io;

import storage.GroupNode;
import storage.StringNode;
import storage.Sample;

public class MatrixNode extends GroupNode {

    public final StringNode keyNode = new StringNode("key");
    public final Sample matrixNode;

    protected MatrixNode(String name) {
        super(name, true);
        add(keyNode);
        matrixNode = new Sample("matrix");
        add(matrixNode);
        reset();
    }

    public void readInto(MatrixData data) {
        data.key = keyNode.get();
        matrixNode.copyTo(data.matrix);
    }

    public void writeFrom(MatrixData data) {
        reset();
        keyNode.set(data.key);
        matrixNode.set(data.matrix);
    }

}
