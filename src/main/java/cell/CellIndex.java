package cell;

/**
 * Number of a cell on a face of a voxel puzzle, counted from 1 row by row.
 */
public class CellIndex {
    public final int value;

    public CellIndex(int value) {
        this.value = value;
    }
}
