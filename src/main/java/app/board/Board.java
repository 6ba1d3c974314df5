package app.board;

import android.content.Context;

import java.io.FileInputStream;
import java.util.ArrayList;

import optim.io.FavoriteListData;
import optim.io.FavoriteListNode;
import optim.io.IntEntry;
import util.ViewUtils;

/**
 * The gallery: one group per genus of the catalogue, each with its puzzles. It also holds the
 * favourites last saved in {@link #FILE_NAME}, read by load.
 */
public class Board {

    /** The file holding the favourites, written by BoardActions.save. */
    public static final String FILE_NAME = "favorites.xml";

    public final ArrayList<GalleryItem> groups = new ArrayList<>();

    /** The saved favourites, in order. */
    final ArrayList<PuzzleRef> saved = new ArrayList<>();

    /** Returns the puzzle of a genus at a variant, or null when the gallery has none. */
    public PuzzleItem find(String genus, int variant) {
        for (GalleryItem group : groups) {
            for (PuzzleItem item : group.getItems()) {
                if (item.variant == variant && item.genus.equals(genus)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Reads the saved favourites; a missing or unreadable file leaves none. */
    public void load(Context context) {
        saved.clear();
        if (!ViewUtils.fileExists(context, FILE_NAME)) {
            return;
        }
        FavoriteListData data = new FavoriteListData();
        try (FileInputStream in = context.openFileInput(FILE_NAME)) {
            FavoriteListNode node = new FavoriteListNode("favorites");
            if (node.load(in)) {
                node.readInto(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Object item : data.items) {
            IntEntry entry = (IntEntry) item;
            saved.add(new PuzzleRef(entry.key, entry.value));
        }
    }
}
