package app.geometry2;

import java.util.LinkedHashMap;
import optim.io.TagEntry;
import optim.io.ThemeListData;

/**
 * The themes a session shows: for each part of the puzzle the paint it wears (kept in the save
 * file as the curtain), and the paint that animates (key), whose phase the optimizer's bias mover
 * follows.
 */
public class Output {
    private final String key;
    private final LinkedHashMap themes = new LinkedHashMap();

    public Output(String key) {
        this.key = key;
    }

    public String key() {
        return this.key;
    }

    public void fillCurtain(ThemeListData data) {
        data.items.clear();
        for (Object part : this.themes.keySet()) {
            TagEntry entry = new TagEntry();
            entry.key = (String) part;
            entry.tag = (String) this.themes.get(part);
            data.items.add(entry);
        }
    }

    /** Replaces the themes by the saved ones; null (no save) keeps them. */
    public void setScores(ThemeListData data) {
        if (data == null) {
            return;
        }
        this.themes.clear();
        for (Object item : data.items) {
            TagEntry entry = (TagEntry) item;
            this.themes.put(entry.key, entry.tag);
        }
    }
}
