package types;

/**
 * The tetrahedron kinds that PuzzleFactory creates under this class.
 */
public class Tetrahedron extends CatalogType {
    public Tetrahedron(String puzzleId) {
        super(puzzleId);
    }
}
