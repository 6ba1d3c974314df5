package types;

/**
 * The cuboid crazy digit kinds that PuzzleFactory creates under this class.
 */
public class CuboidCrazyDigit extends CatalogType {
    public CuboidCrazyDigit(String puzzleId) {
        super(puzzleId);
    }
}
