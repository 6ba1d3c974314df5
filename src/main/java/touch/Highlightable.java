package touch;

/**
 * A list row that is marked while it is dragged.
 */
public interface Highlightable {

    /** Marks the row as picked up. */
    void highlight();

    /** Gives the row back its own colour. */
    void restoreColor();
}
