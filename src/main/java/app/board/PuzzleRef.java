package app.board;

import app.flavour.FlavourConfig;

/**
 * One favourite: the genus and variant of a puzzle, in the order the user keeps them.
 */
public class PuzzleRef extends FlavourConfig {

    public PuzzleRef(String genus, int variant) {
        super(genus, variant);
    }
}
