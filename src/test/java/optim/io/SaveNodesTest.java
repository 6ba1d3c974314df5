/*
 * Checks that SaveFile.read gives default values for parts missing from the XML. It also checks
 * that SaveFile.read returns null for XML that is not a complete game file, and that
 * ColorPaintNode.load returns false for text that is not XML. Each input is written to a temporary
 * file and read back as a stream.
 */
package optim.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Save files that lack parts or are no save file at all. */
@RunWith(RobolectricTestRunner.class)
public class SaveNodesTest {

    @Test
    public void missingPartsKeepTheirDefaultsAndOtherFilesAreRefused() throws Exception {
        // A game file holding only its uuid: every other value reads back as its default.
        String text = "<general><fashion><uuid>not-a-uuid</uuid></fashion></general>";
        SaveFile read = SaveFile.read(stream(text));
        // The uuid text cannot be parsed, so the test expects the all-ones UUID (-1, -1) in its
        // place.
        assertEquals(new UUID(-1L, -1L), read.fashion.uuid);
        assertEquals(-1L, read.fashion.record);
        assertTrue(read.fashion.started);
        assertEquals(1.0, read.outlook.zoom, 0);

        // A root other than general and a document cut off after its opening tags must both give
        // null rather than an exception.
        assertNull(SaveFile.read(stream("<exterior/>")));
        assertNull(SaveFile.read(stream("<general><fashion>")));
        assertFalse(new ColorPaintNode("exterior").load(stream("not xml")));
    }

    /**
     * Writes the text as UTF-8 to a temporary file, deleted when the JVM exits, and opens that
     * file for reading.
     */
    private static FileInputStream stream(String text) throws Exception {
        File file = File.createTempFile("save", ".xml");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new FileInputStream(file);
    }
}
