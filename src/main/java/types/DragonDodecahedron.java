package types;

/**
 * The dragon dodecahedron kinds that PuzzleFactory creates under this class.
 */
public class DragonDodecahedron extends CatalogType {
    public DragonDodecahedron(String puzzleId) {
        super(puzzleId);
    }
}
