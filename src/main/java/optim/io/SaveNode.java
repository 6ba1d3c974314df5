/*
 * Root storage group for a save, holding one child per SaveFile section: diagram, outlook,
 * knuckle, ensuing, history, fashion and curtain. readInto and writeFrom forward to the children
 * in the order they are added, and each child converts its own data object. writeFrom resets the
 * root first. To add a section, add a field here, a child in the constructor, a call in both
 * methods and a matching field in SaveFile.
 */
package optim.io;

import storage.GroupNode;

public class SaveNode extends GroupNode {

    public final DiagramNode diagram = new DiagramNode("diagram");
    public final OutlookNode outlook;
    public final KnuckleNode knuckle;
    public final EnsuingNode ensuing;
    public final HistoryNode history;
    public final FashionNode fashion;
    public final ThemeListNode curtain;

    public SaveNode(String name) {
        super(name);
        add(diagram);
        outlook = new OutlookNode("outlook");
        add(outlook);
        knuckle = new KnuckleNode("knuckle");
        add(knuckle);
        ensuing = new EnsuingNode("ensuing");
        add(ensuing);
        history = new HistoryNode("history");
        add(history);
        fashion = new FashionNode("fashion");
        add(fashion);
        curtain = new ThemeListNode("curtain");
        add(curtain);
        reset();
    }

    public void readInto(SaveFile data) {

        diagram.readInto(data.diagram);
        outlook.readInto(data.outlook);
        knuckle.readInto(data.knuckle);
        ensuing.readInto(data.ensuing);
        history.readInto(data.history);
        fashion.readInto(data.fashion);
        curtain.readInto(data.curtain);
    }

    public void writeFrom(SaveFile data) {
        reset();

        diagram.writeFrom(data.diagram);
        outlook.writeFrom(data.outlook);
        knuckle.writeFrom(data.knuckle);
        ensuing.writeFrom(data.ensuing);
        history.writeFrom(data.history);
        fashion.writeFrom(data.fashion);
        curtain.writeFrom(data.curtain);
    }

}
