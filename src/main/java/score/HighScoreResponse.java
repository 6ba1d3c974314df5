package score;

import java.util.List;

/**
 * What a fetch of the player's own scores delivers: the wins of one puzzle, oldest first.
 */
public class HighScoreResponse {
    public final List<ScoreEntry> entries;

    public HighScoreResponse(List<ScoreEntry> entries) {
        this.entries = entries;
    }
}
