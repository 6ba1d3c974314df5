package app.view;

/**
 * A list whose items can be moved by dragging.
 */
public interface Reorderable {

    /** Moves the item at srcPosition to dstPosition, shifting the items between. */
    void moveItem(int srcPosition, int dstPosition);
}
