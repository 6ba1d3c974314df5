package app.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.cache.PuzzleApp;
import optim.io.BoolEntry;
import optim.io.ShownListData;
import optim.io.ShownListNode;
import util.ViewUtils;

/**
 * The tutorials listed on the third page, with a record of which ones were opened, kept in
 * {@link #FILE_NAME}.
 */
public class Session {

    /** The file holding the opened tutorials. */
    public static final String FILE_NAME = "tutorials.xml";

    public final ArrayList<EmbraceItem> tutorials = new ArrayList<>();

    public void reset() {
        tutorials.clear();
    }

    /** Adds a tutorial screen with the title held by a string resource. */
    public void add(Context context, Class<?> tutorial, int titleResId) {
        tutorials.add(new EmbraceItem(tutorial, context.getString(titleResId)));
    }

    /** Marks the tutorials that were opened before, as the file records them. */
    public static void setup(Context context, Session session) {
        ShownListData data = new ShownListData();
        if (ViewUtils.fileExists(context, FILE_NAME)) {
            try (FileInputStream in = context.openFileInput(FILE_NAME)) {
                ShownListNode node = new ShownListNode("tutorials");
                if (node.load(in)) {
                    node.readInto(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (EmbraceItem item : session.tutorials) {
            item.shown = false;
            for (Object entry : data.items) {
                BoolEntry shown = (BoolEntry) entry;
                if (item.tutorial.getName().equals(shown.key)) {
                    item.shown = shown.flag;
                }
            }
        }
    }

    /** Reads the record of opened tutorials again into the application's session. */
    public static void refresh(Context context) {
        setup(context, PuzzleApp.getInstance().getSession());
    }

    /** Opens a tutorial and records it as opened. */
    public static void toggleFavorite(Activity activity, EmbraceItem item) {
        item.shown = true;
        save(activity, PuzzleApp.getInstance().getSession());
        activity.startActivity(new Intent(activity, item.tutorial));
    }

    private static void save(Context context, Session session) {
        ShownListData data = new ShownListData();
        for (EmbraceItem item : session.tutorials) {
            BoolEntry entry = new BoolEntry();
            entry.key = item.tutorial.getName();
            entry.flag = item.shown;
            data.items.add(entry);
        }
        ShownListNode node = new ShownListNode("tutorials");
        node.writeFrom(data);
        try (FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE)) {
            node.save(out, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
