package types;

/**
 * The dragon pizza pentagon kinds that PuzzleFactory creates under this class.
 */
public class DragonPizzaPentagon extends CatalogType {
    public DragonPizzaPentagon(String puzzleId) {
        super(puzzleId);
    }
}
