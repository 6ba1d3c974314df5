package types;

/**
 * The hexahedron kinds that PuzzleFactory creates under this class.
 */
public class Hexahedron extends CatalogType {
    public Hexahedron(String puzzleId) {
        super(puzzleId);
    }
}
