package types;

/**
 * The cuboid crazy image kinds that PuzzleFactory creates under this class.
 */
public class CuboidCrazyImage extends CatalogType {
    public CuboidCrazyImage(String puzzleId) {
        super(puzzleId);
    }
}
