package cell;

import render.TileRegion;

/**
 * One cell of a face of a voxel puzzle: its number, its place on the face and the region of the
 * picture atlas it shows (null for the face's own picture).
 */
public class Cell {
    public final CellIndex index;
    public final CellSize size;
    public final TileRegion region;

    public Cell(CellIndex index, CellSize size, TileRegion region) {
        this.index = index;
        this.size = size;
        this.region = region;
    }
}
