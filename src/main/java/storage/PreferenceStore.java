package storage;

import android.database.Cursor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.flavour.FlavourConfig;
import score.BestScoreListener;
import score.HighScoreListener;
import score.HighScoreResponse;
import score.HighScores;
import score.HighScoresUtil;
import score.ScoreEntry;
import score.LeaderboardEntry;
import score.ScoreList;
import score.ScoreResponse;
import score.TimeBestEntry;

/**
 * The application's stored records, read and written through the database it is attached to.
 */
public class PreferenceStore {

    /**
     * System property holding the base address of the score server that keeps the leaderboard,
     * such as "http://127.0.0.1:8123". Without it the leaderboard cannot be fetched.
     */
    public static final String SCORE_SERVER = "score.server";

    /** Fetches run here, one after the other, off the UI thread; it does not hold the process. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "scores");
        thread.setDaemon(true);
        return thread;
    });

    private DatabaseHelper database;

    /** Connects the store to the database; the main screen does this before anything reads it. */
    public void attach(DatabaseHelper database) {
        this.database = database;
    }

    public DatabaseHelper getDatabase() {
        return database;
    }

    /** The wins of the puzzle, oldest first. */
    private static List<ScoreEntry> readScores(DatabaseHelper db, FlavourConfig config) {
        List<ScoreEntry> entries = new ArrayList<>();
        try (Cursor cursor = db.getReadableDatabase().query(DatabaseHelper.TABLE_SCORES,
                new String[]{"time", "moves", "date"}, "puzzle = ? AND variant = ?",
                new String[]{config.genus, Integer.toString(config.variant)},
                null, null, "date, _id")) {
            while (cursor.moveToNext()) {
                entries.add(new ScoreEntry(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2)));
            }
        }
        return entries;
    }

    /** Reads the player's scores of the puzzle off the UI thread and hands them to the listener. */
    public void fetchHighScores(DatabaseHelper db, FlavourConfig config, HighScoreListener listener) {
        worker.execute(() -> {
            listener.response = new HighScoreResponse(readScores(db, config));
            listener.run();
        });
    }

    /**
     * Sends the player's bests of the puzzle, with the nickname, to the score server and hands its
     * leagues to the listener; the response is null when the server cannot be reached.
     */
    public void fetchBestScores(DatabaseHelper db, String app, String uniqueId, String nickname,
                                FlavourConfig config, BestScoreListener listener) {
        worker.execute(() -> {
            HighScores scores = new HighScores(new HighScoreResponse(readScores(db, config)));
            HighScoresUtil.prepare(scores);
            StringBuilder form = new StringBuilder();
            field(form, "app", app);
            field(form, "id", uniqueId);
            field(form, "nick", nickname);
            field(form, "puzzle", config.toString());
            for (int run : HighScoresUtil.RUNS) {
                for (String kind : new String[]{"Time", "Move"}) {
                    TimeBestEntry best = scores.getBest(HighScoresUtil.key(kind, run));
                    if (best.value >= 0L) {
                        field(form, HighScoresUtil.key(kind, run), Long.toString(best.value));
                    }
                }
            }
            ScoreResponse response;
            try {
                response = postScores(form.toString());
            } catch (IOException | RuntimeException e) {
                response = null;
            }
            listener.response = response;
            listener.run();
        });
    }

    private static void field(StringBuilder form, String name, String value) {
        try {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(name, "UTF-8")).append('=')
                    .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Posts the form to the score server's /scores and reads its answer: one line a player,
     * "league TAB value TAB own(1 or 0) TAB nickname".
     */
    private static ScoreResponse postScores(String form) throws IOException {
        String server = System.getProperty(SCORE_SERVER);
        if (server == null || server.isEmpty()) {
            throw new IOException("no score server set in " + SCORE_SERVER);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/scores").openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("score server answered " + connection.getResponseCode());
            }
            Map<String, ScoreList> lists = new HashMap<>();
            try (InputStream in = connection.getInputStream();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\t", 4);
                    if (parts.length < 4) {
                        continue;
                    }
                    lists.computeIfAbsent(parts[0], k -> new ScoreList()).entries.add(
                            new LeaderboardEntry(Long.parseLong(parts[1]), parts[3], "1".equals(parts[2])));
                }
            }
            return new ScoreResponse(lists);
        } finally {
            connection.disconnect();
        }
    }
}
