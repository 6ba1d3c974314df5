/*
 * Base for list items that carry an integer genus fixed at construction.
 */
package app.cache;

public abstract class TypedItem {
    private final int genus;

    protected TypedItem(int genus) {
        this.genus = genus;
    }

    public int getGenus() {
        return genus;
    }
}
