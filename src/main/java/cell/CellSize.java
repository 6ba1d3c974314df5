package cell;

/**
 * Where a cell sits on its face: the face coordinates (dx, dy) of its centre, measured from the
 * face's centre, and dz, the edge of the square picture area the face shows.
 */
public class CellSize {
    public final double dx;
    public final double dy;
    public final double dz;

    public CellSize(double dx, double dy, double dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }
}
