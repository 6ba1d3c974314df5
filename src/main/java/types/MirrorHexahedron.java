package types;

/**
 * The mirror hexahedron kinds that PuzzleFactory creates under this class.
 */
public class MirrorHexahedron extends CatalogType {
    public MirrorHexahedron(String puzzleId) {
        super(puzzleId);
    }
}
