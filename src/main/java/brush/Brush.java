package brush;

/**
 * The pen of a sticker's outline: a square of size by size cells, each marked or not, drawn at a
 * line density.
 */
public class Brush {
    public final int size;
    public final double density;
    public final boolean[] cells;

    public Brush(int size, double density) {
        this.size = size;
        this.density = density;
        this.cells = new boolean[size * size];
    }

    public void mark(int column, int row) {
        cells[row * size + column] = true;
    }

    public boolean isMarked(int column, int row) {
        return cells[row * size + column];
    }
}
