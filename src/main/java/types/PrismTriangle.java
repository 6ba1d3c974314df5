package types;

/**
 * The prism triangle kinds that PuzzleFactory creates under this class.
 */
public class PrismTriangle extends CatalogType {
    public PrismTriangle(String puzzleId) {
        super(puzzleId);
    }
}
