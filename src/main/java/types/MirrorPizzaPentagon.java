package types;

/**
 * The mirror pizza pentagon kinds that PuzzleFactory creates under this class.
 */
public class MirrorPizzaPentagon extends CatalogType {
    public MirrorPizzaPentagon(String puzzleId) {
        super(puzzleId);
    }
}
