package optim.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** The save files written through the storage nodes and read back. */
@RunWith(RobolectricTestRunner.class)
public class SaveNodesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void coloursAndPaintsComeBackAsWritten() {
        ColorPaintData data = new ColorPaintData();
        ColorEntry color = new ColorEntry();
        color.key = "face_up";
        color.color.set(0.25f, 0.5f, 1f, 1f);
        data.colorNight.items.add(color);
        TagEntry paint = new TagEntry();
        paint.key = "face_down";
        paint.tag = "marble";
        data.paintDay.items.add(paint);

        ColorPaintNode node = new ColorPaintNode("exterior");
        node.writeFrom(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(node.save(out, false));

        ColorPaintData read = new ColorPaintData();
        ColorPaintNode back = new ColorPaintNode("exterior");
        assertTrue(back.load(new ByteArrayInputStream(out.toByteArray())));
        back.readInto(read);
        assertEquals(0, read.colorDay.items.size());
        ColorEntry readColor = (ColorEntry) read.colorNight.items.get(0);
        assertEquals("face_up", readColor.key);
        assertEquals(0.5f, readColor.color.green, 0f);
        assertEquals("marble", ((TagEntry) read.paintDay.items.get(0)).tag);
    }

    @Test
    public void gzippedGameComesBackWithItsMoves() throws Exception {
        SaveFile game = new SaveFile();
        game.fashion.uuid = UUID.randomUUID();
        game.fashion.actual = 93_000L;
        game.fashion.victory = true;
        MovementData move = new MovementData();
        move.type = "turn";
        move.strength = -2;
        move.forward = true;
        move.doingTime = 0.75;
        game.ensuing.items.add(move);
        game.outlook.view.set(0.1, 0.2, 0.3);

        File file = folder.newFile("game.xml");
        try (FileOutputStream out = new FileOutputStream(file)) {
            SaveFile.write(out, game, true);
        }
        SaveFile read;
        try (FileInputStream in = new FileInputStream(file)) {
            read = SaveFile.read(in);
        }
        assertEquals(game.fashion.uuid, read.fashion.uuid);
        assertEquals(93_000L, read.fashion.actual);
        assertTrue(read.fashion.victory);
        MovementData readMove = (MovementData) read.ensuing.items.get(0);
        assertEquals("turn", readMove.type);
        assertEquals(-2, readMove.strength);
        assertTrue(readMove.forward);
        assertEquals(0.75, readMove.doingTime, 0);
        assertEquals(0.2, read.outlook.view.beta, 0);
    }

    @Test
    public void missingPartsKeepTheirDefaultsAndOtherFilesAreRefused() throws Exception {
        // A game file holding only its uuid: every other value reads back as its default.
        String text = "<general><fashion><uuid>not-a-uuid</uuid></fashion></general>";
        SaveFile read = SaveFile.read(stream(text));
        assertEquals(new UUID(-1L, -1L), read.fashion.uuid);
        assertEquals(-1L, read.fashion.record);
        assertTrue(read.fashion.started);
        assertEquals(1.0, read.outlook.zoom, 0);

        assertNull(SaveFile.read(stream("<exterior/>")));
        assertNull(SaveFile.read(stream("<general><fashion>")));
        assertFalse(new ColorPaintNode("exterior").load(stream("not xml")));
    }

    private static FileInputStream stream(String text) throws Exception {
        File file = File.createTempFile("save", ".xml");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new FileInputStream(file);
    }
}
