package types;

/**
 * The pizza pentagon kinds that PuzzleFactory creates under this class.
 */
public class PizzaPentagon extends CatalogType {
    public PizzaPentagon(String puzzleId) {
        super(puzzleId);
    }
}
