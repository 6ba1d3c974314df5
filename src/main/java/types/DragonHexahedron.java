package types;

/**
 * The dragon hexahedron kinds that PuzzleFactory creates under this class.
 */
public class DragonHexahedron extends CatalogType {
    public DragonHexahedron(String puzzleId) {
        super(puzzleId);
    }
}
