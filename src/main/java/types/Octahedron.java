package types;

/**
 * The octahedron kinds that PuzzleFactory creates under this class.
 */
public class Octahedron extends CatalogType {
    public Octahedron(String puzzleId) {
        super(puzzleId);
    }
}
