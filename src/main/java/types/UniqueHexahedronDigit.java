package types;

/**
 * The unique hexahedron digit kinds that PuzzleFactory creates under this class.
 */
public class UniqueHexahedronDigit extends CatalogType {
    public UniqueHexahedronDigit(String puzzleId) {
        super(puzzleId);
    }
}
