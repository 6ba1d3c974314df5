package storage;

/**
 * The application's stored records, read and written through the database it is attached to.
 */
public class PreferenceStore {

    private DatabaseHelper database;

    /** Connects the store to the database; the main screen does this before anything reads it. */
    public void attach(DatabaseHelper database) {
        this.database = database;
    }

    public DatabaseHelper getDatabase() {
        return database;
    }
}
