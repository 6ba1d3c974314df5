package types;

/**
 * The pizza triangle kinds that PuzzleFactory creates under this class.
 */
public class PizzaTriangle extends CatalogType {
    public PizzaTriangle(String puzzleId) {
        super(puzzleId);
    }
}
