package render;

/**
 * The cells a stroke is drawn on: columns by rows, each cell split into layers.
 */
public class Grid {
    public final int columns;
    public final int layers;
    public final int rows;

    public Grid(int columns, int layers, int rows) {
        this.columns = columns;
        this.layers = layers;
        this.rows = rows;
    }
}
