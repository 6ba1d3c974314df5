package storage;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * A named part of a save file. A file is one root node written as an XML element, optionally
 * gzipped; groups and lists nest their children as child elements.
 */
public abstract class Node {

    /** The element (or attribute) name this node is stored under. */
    public final String name;

    protected Node(String name) {
        this.name = name;
    }

    /** Puts this node back to its default value. */
    public abstract void reset();

    /** Writes this node as an element named {@link #name}. */
    protected abstract void write(XmlSerializer out) throws IOException;

    /**
     * Reads this node from the element the parser stands on (a START_TAG), and leaves the parser
     * on the matching END_TAG.
     */
    protected abstract void read(XmlPullParser in) throws IOException, XmlPullParserException;

    /**
     * Writes this node as a whole document. Returns false when the stream fails.
     */
    public boolean save(OutputStream out, boolean gzip) {
        try {
            OutputStream target = gzip ? new GZIPOutputStream(out) : out;
            Writer writer = new OutputStreamWriter(target, StandardCharsets.UTF_8);
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(writer);
            serializer.startDocument("UTF-8", true);
            write(serializer);
            serializer.endDocument();
            writer.flush();
            if (gzip) {
                ((GZIPOutputStream) target).finish();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Resets this node and reads it from a document written by {@link #save}, gzipped or not.
     * Returns false when the stream cannot be read or its root element has another name.
     */
    public boolean load(InputStream in) {
        reset();
        try {
            BufferedInputStream buffered = new BufferedInputStream(in);
            buffered.mark(2);
            boolean gzip = buffered.read() == 0x1f && buffered.read() == 0x8b;
            buffered.reset();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(gzip ? new GZIPInputStream(buffered) : buffered, "UTF-8");
            if (parser.nextTag() != XmlPullParser.START_TAG || !name.equals(parser.getName())) {
                return false;
            }
            read(parser);
            return true;
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            e.printStackTrace();
            reset();
            return false;
        }
    }

    /** Moves the parser past the element it stands on, with everything inside it. */
    protected static void skip(XmlPullParser in) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = in.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
    }
}
