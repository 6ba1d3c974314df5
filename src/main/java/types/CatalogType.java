package types;

import app.geometry2.PuzzleData;
import model.PuzzleSettings;
import model.Vertex;
import puzzle.shape.PuzzleType;

/**
 * A puzzle type of the catalogue, configured on creation with its key, a colour set for the
 * player's colours and its texture map (picked by the key: digit kinds use the alphabet atlas,
 * image and movie kinds the painting atlas).
 */
public abstract class CatalogType extends PuzzleType {
    protected CatalogType(String puzzleId) {
        super(puzzleId);
        String key = puzzleId.toLowerCase(java.util.Locale.US);
        String atlas = null;
        if (key.endsWith("_digit")) {
            atlas = "atlas_alphabet.png";
        } else if (key.endsWith("_image") || key.endsWith("_movie")) {
            atlas = "atlas_painting.png";
        }
        configure(new PuzzleSettings(puzzleId), new PuzzleData(), new Vertex(atlas));
    }
}
