package app.board;

import java.util.ArrayList;

/**
 * The favourites, in the order they are shown on the first page.
 */
public class RuleSource {

    public final ArrayList<PuzzleRef> entries = new ArrayList<>();

    public boolean isEmpty() {
        return entries.isEmpty();
    }
}
