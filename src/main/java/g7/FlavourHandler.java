package g7;

import android.content.ContentValues;

import app.cache.PuzzleApp;
import app.settings.NicknameUtils;
import report.Record;
import report.Reporter;
import storage.DatabaseHelper;

/**
 * Keeps the time and moves of each won timed game as a high score: one row of the database's scores table,
 * under the player's nickname.
 */
public class FlavourHandler implements Reporter {

    @Override
    public void report(Record record) {
        ContentValues values = new ContentValues();
        values.put("puzzle", record.name);
        values.put("variant", record.version);
        values.put("time", record.score);
        values.put("moves", record.count);
        values.put("date", record.startMillis);
        values.put("nickname", NicknameUtils.getNickname());
        PuzzleApp.getInstance().getDatabase().getWritableDatabase()
                .insert(DatabaseHelper.TABLE_SCORES, null, values);
    }
}
