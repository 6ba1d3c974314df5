package storage;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A node holding a list of element nodes, all made by {@link #createElementNode}. Subclasses turn
 * each element into a data item and back.
 */
public abstract class ListNode extends Node {

    private final ArrayList<Node> elements = new ArrayList<>();

    protected ListNode(String name) {
        super(name);
    }

    /** Makes an empty element node. */
    protected abstract Node createElementNode();

    /** Turns a read element into a new data item. */
    protected abstract Object readElement(Node node);

    /** Fills an element node from a data item. */
    protected abstract void writeElement(Node node, Object value);

    /** Replaces the items with one item per stored element, in order. */
    public void readList(ArrayList items) {
        items.clear();
        for (Node element : elements) {
            items.add(readElement(element));
        }
    }

    /** Replaces the stored elements with one element per item, in order. */
    public void writeList(ArrayList items) {
        elements.clear();
        for (Object item : items) {
            Node element = createElementNode();
            writeElement(element, item);
            elements.add(element);
        }
    }

    @Override
    public void reset() {
        elements.clear();
    }

    @Override
    protected void write(XmlSerializer out) throws IOException {
        out.startTag(null, name);
        for (Node element : elements) {
            element.write(out);
        }
        out.endTag(null, name);
    }

    @Override
    protected void read(XmlPullParser in) throws IOException, XmlPullParserException {
        reset();
        while (in.nextTag() == XmlPullParser.START_TAG) {
            Node element = createElementNode();
            element.read(in);
            elements.add(element);
        }
    }
}
