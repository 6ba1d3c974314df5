/*
 * Maps OutlookData onto a group with a zoom number node, constructed with 1.0, and an angles node.
 * readInto copies the stored angles into the data's existing EulerAngles, and writeFrom resets the
 * group before setting both children.
 */
package optim.io;

import storage.GroupNode;
import storage.Vertex;
import storage.AnglesNode;

public class OutlookNode extends GroupNode {

    public final Vertex zoom = new Vertex("zoom", 1.0);
    public final AnglesNode view;

    public OutlookNode(String name) {
        super(name);
        add(zoom);
        view = new AnglesNode("view");
        add(view);
        reset();
    }

    public void readInto(OutlookData data) {
        data.zoom = zoom.get();
        data.view.copy(view.get());
    }

    public void writeFrom(OutlookData data) {
        reset();
        zoom.set(data.zoom);
        view.set(data.view);
    }
}
