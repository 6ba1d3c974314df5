package storage;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * A node holding one value stored as text: the text of its element, or an attribute of a compact
 * group. A null text (an unset string) is not written, so it reads back as the default.
 */
public abstract class ValueNode extends Node {

    protected ValueNode(String name) {
        super(name);
    }

    /** The value as text, or null when there is nothing to store. */
    protected abstract String text();

    /** Sets the value from stored text; text that does not parse leaves the default. */
    protected abstract void parse(String text);

    @Override
    protected void write(XmlSerializer out) throws IOException {
        String text = text();
        if (text == null) {
            return;
        }
        out.startTag(null, name);
        out.text(text);
        out.endTag(null, name);
    }

    @Override
    protected void read(XmlPullParser in) throws IOException, XmlPullParserException {
        readText(in.nextText());
    }

    void readText(String text) {
        reset();
        if (text == null) {
            return;
        }
        try {
            parse(text);
        } catch (RuntimeException e) {
            reset();
        }
    }
}
