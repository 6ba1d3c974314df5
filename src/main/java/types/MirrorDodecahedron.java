package types;

/**
 * The mirror dodecahedron kinds that PuzzleFactory creates under this class.
 */
public class MirrorDodecahedron extends CatalogType {
    public MirrorDodecahedron(String puzzleId) {
        super(puzzleId);
    }
}
