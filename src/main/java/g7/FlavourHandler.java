package g7;

import app.cache.PuzzleApp;
import report.Record;
import report.Reporter;

/**
 * Keeps each won timed game as a high score, in the application's scores table.
 */
public class FlavourHandler implements Reporter {

    @Override
    public void report(Record record) {
        PuzzleApp app = PuzzleApp.getInstance();
        app.getPrefs().saveScore(app.getDatabase(), record);
    }
}
