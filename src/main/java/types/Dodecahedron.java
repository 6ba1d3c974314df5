package types;

/**
 * The dodecahedron kinds that PuzzleFactory creates under this class.
 */
public class Dodecahedron extends CatalogType {
    public Dodecahedron(String puzzleId) {
        super(puzzleId);
    }
}
