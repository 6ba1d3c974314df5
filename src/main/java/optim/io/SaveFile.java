/*
 * Top-level in-memory save record with one data object per section. It is converted to and from
 * streams through a SaveNode with the root name general, which is used by both write and read.
 */
package optim.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SaveFile {

    public final DiagramData diagram = new DiagramData();
    public final OutlookData outlook = new OutlookData();
    public final KnuckleData knuckle = new KnuckleData();
    public final EnsuingData ensuing = new EnsuingData();
    public final HistoryData history = new HistoryData();
    public final FashionData fashion = new FashionData();
    public final ThemeListData curtain = new ThemeListData();

    public static void write(FileOutputStream out, SaveFile dat, boolean gzip) {
        SaveNode node = new SaveNode("general");
        // The data is copied into a fresh node tree first, so save only sees the values taken from
        // dat.
        node.writeFrom(dat);
        node.save(out, gzip);
    }

    public static SaveFile read(FileInputStream in) {
        SaveNode node = new SaveNode("general");
        // A failed load yields null instead of a partly filled SaveFile, so callers must check the
        // result before using it.
        if (!node.load(in)) {
            return null;
        } else {
            SaveFile data = new SaveFile();
            node.readInto(data);
            return data;
        }
    }
}
