package model;

/**
 * What a puzzle type of the catalogue is configured with: its key.
 */
public class PuzzleSettings {
    public final String key;

    public PuzzleSettings(String key) {
        this.key = key;
    }
}
