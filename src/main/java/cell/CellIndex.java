package cell;

/**
 * Number of a cell on a face of a voxel puzzle, counted from 1 row by row; a sticker shows it as
 * its outline pattern.
 */
public class CellIndex {
    public final int count;

    public CellIndex(int count) {
        this.count = count;
    }
}
