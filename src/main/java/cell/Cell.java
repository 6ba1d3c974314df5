package cell;

import render.TileRegion;

/**
 * One cell of a face of a voxel puzzle: its number (outline), its place on the face (offset) and
 * the region of the picture atlas it shows (null for the face's own picture).
 */
public class Cell {
    public final CellIndex outline;
    public final CellSize offset;
    public final TileRegion region;

    public Cell(CellIndex outline, CellSize offset, TileRegion region) {
        this.outline = outline;
        this.offset = offset;
        this.region = region;
    }
}
