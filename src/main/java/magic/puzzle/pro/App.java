package magic.puzzle.pro;

import app.cache.PuzzleApp;

/**
 * The application, as the manifest names it.
 */
public class App extends PuzzleApp {
}
