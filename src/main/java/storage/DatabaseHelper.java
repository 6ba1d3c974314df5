/*
 * Opens or creates the SQLite file with its single scores table. SQLiteOpenHelper calls onCreate
 * on first use and onUpgrade when the stored version is lower than the one passed to super.
 */
package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The application's database: the times and moves of won games, one row a game.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String NAME = "puzzles.db";
    public static final String TABLE_SCORES = "scores";

    public DatabaseHelper(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SCORES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " puzzle TEXT NOT NULL, variant INTEGER NOT NULL, time INTEGER NOT NULL,"
                + " moves INTEGER NOT NULL DEFAULT 0, date INTEGER NOT NULL, nickname TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every stored score and recreates an empty table, so raising the version
        // number erases the players' results.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORES);
        onCreate(db);
    }
}
