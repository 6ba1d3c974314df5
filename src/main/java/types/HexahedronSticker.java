package types;

/**
 * The hexahedron sticker kinds that PuzzleFactory creates under this class.
 */
public class HexahedronSticker extends CatalogType {
    public HexahedronSticker(String puzzleId) {
        super(puzzleId);
    }
}
