package cell;

/**
 * Where a cell sits on its face: the face coordinates (a, b) of its centre, measured from the
 * face's centre, and the edge of the square picture area the face shows.
 */
public class CellSize {
    public final double a;
    public final double b;
    public final double edge;

    public CellSize(double a, double b, double edge) {
        this.a = a;
        this.b = b;
        this.edge = edge;
    }
}
