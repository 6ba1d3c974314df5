package types;

/**
 * The unique hexahedron image kinds that PuzzleFactory creates under this class.
 */
public class UniqueHexahedronImage extends CatalogType {
    public UniqueHexahedronImage(String puzzleId) {
        super(puzzleId);
    }
}
