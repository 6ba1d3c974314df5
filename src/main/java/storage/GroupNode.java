package storage;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A node made of named children. A compact group (the element nodes of lists) stores its value
 * children as attributes of its own element; other groups store every child as a child element.
 * Children missing from a file keep their defaults, and unknown elements are skipped.
 */
public class GroupNode extends Node {

    private final ArrayList<Node> children = new ArrayList<>();
    private final boolean compact;

    public GroupNode(String name) {
        this(name, false);
    }

    public GroupNode(String name, boolean compact) {
        super(name);
        this.compact = compact;
    }

    /** Adds a child; children are written in the order they are added. */
    public void add(Node child) {
        children.add(child);
    }

    @Override
    public void reset() {
        for (Node child : children) {
            child.reset();
        }
    }

    @Override
    protected void write(XmlSerializer out) throws IOException {
        out.startTag(null, name);
        if (compact) {
            for (Node child : children) {
                if (child instanceof ValueNode) {
                    String text = ((ValueNode) child).text();
                    if (text != null) {
                        out.attribute(null, child.name, text);
                    }
                }
            }
        }
        for (Node child : children) {
            if (!compact || !(child instanceof ValueNode)) {
                child.write(out);
            }
        }
        out.endTag(null, name);
    }

    @Override
    protected void read(XmlPullParser in) throws IOException, XmlPullParserException {
        reset();
        for (Node child : children) {
            if (compact && child instanceof ValueNode) {
                ((ValueNode) child).readText(in.getAttributeValue(null, child.name));
            }
        }
        while (in.nextTag() == XmlPullParser.START_TAG) {
            Node child = find(in.getName());
            if (child == null) {
                skip(in);
            } else {
                child.read(in);
            }
        }
    }

    private Node find(String childName) {
        for (Node child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }
}
