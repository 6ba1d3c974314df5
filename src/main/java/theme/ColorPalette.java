package theme;

import java.util.ArrayList;

/**
 * The colours of one puzzle kind, one entry per face key (and the hidden, background and
 * statistics keys) in the order the subclass adds them. Each entry names its colour by a string
 * resource, and its role (facet, sticker, text) by a second one, or -1 when it has none.
 */
public abstract class ColorPalette {

    /** One palette entry. */
    public static class Entry {
        public final String key;
        public final int colorName;
        public final int roleName;

        Entry(String key, int colorName, int roleName) {
            this.key = key;
            this.colorName = colorName;
            this.roleName = roleName;
        }
    }

    public final ArrayList<Entry> entries = new ArrayList<>();

    protected ColorPalette() {
    }

    protected void addColor(String key, int colorName, int roleName) {
        entries.add(new Entry(key, colorName, roleName));
    }
}
