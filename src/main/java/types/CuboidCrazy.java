package types;

/**
 * The cuboid crazy kinds that PuzzleFactory creates under this class.
 */
public class CuboidCrazy extends CatalogType {
    public CuboidCrazy(String puzzleId) {
        super(puzzleId);
    }
}
