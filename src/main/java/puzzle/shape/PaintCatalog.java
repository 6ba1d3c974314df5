package puzzle.shape;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.cache.PuzzleApp;
import app.model.PaintSet;
import optim.io.ColorPaintData;
import optim.io.ColorPaintNode;
import optim.io.PaintListData;
import optim.io.TagEntry;

/**
 * The paints a puzzle offers, read on first use from the asset "paint_list/&lt;puzzle id&gt;.xml".
 * The file has the form of a saved colour file: each entry of its day paint list offers its tag as
 * a paint of the series named by its key; the night list is the reserved set, offered in the dark
 * mode. A puzzle without the file offers no paints.
 */
public class PaintCatalog {
    private final String puzzleId;
    private PaintSet paints;
    private PaintSet reserved;

    public PaintCatalog(String puzzleId) {
        this.puzzleId = puzzleId;
    }

    /** The reserved (dark mode) set, or else the day set. */
    public PaintSet getPaintSet(boolean useReserved) {
        if (this.paints == null) {
            load();
        }
        return useReserved ? this.reserved : this.paints;
    }

    /** Drops the sets read, so that the next getPaintSet reads the file again. */
    public void release() {
        this.paints = null;
        this.reserved = null;
    }

    private void load() {
        ColorPaintData data = new ColorPaintData();
        String path = "paint_list/" + this.puzzleId + ".xml";
        try (InputStream in = PuzzleApp.getInstance().getAssets().open(path)) {
            ColorPaintNode node = new ColorPaintNode("exterior");
            if (node.load(in)) {
                node.readInto(data);
            }
        } catch (IOException e) {
            data.clear();
        }
        this.paints = toSet(data.paintDay);
        this.reserved = toSet(data.paintNight);
    }

    private static PaintSet toSet(PaintListData list) {
        PaintSet set = new PaintSet();
        for (Object item : list.items) {
            TagEntry entry = (TagEntry) item;
            ArrayList names = (ArrayList) set.paintsBySeries.get(entry.key);
            if (names == null) {
                names = new ArrayList();
                set.paintsBySeries.put(entry.key, names);
            }
            names.add(entry.tag);
        }
        return set;
    }
}
