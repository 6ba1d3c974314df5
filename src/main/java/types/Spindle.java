package types;

/**
 * The spindle kinds that PuzzleFactory creates under this class.
 */
public class Spindle extends CatalogType {
    public Spindle(String puzzleId) {
        super(puzzleId);
    }
}
