/*
 * Application object that builds and holds process-wide state: settings, board, session, consent,
 * preferences, database, ads, purchases, ratings, bitmap atlases and a map of every catalog puzzle
 * type. onCreate sets the static instance first, then creates services in dependency order, loads
 * the atlases and builds each puzzle, restoring any saved colour data into its geometry. Saved
 * games are XML files in app-private storage named after the geometry type; loadGame reads them
 * and saveGame writes them. Static getters such as getPuzzle work only after onCreate, because
 * instance starts null.
 */
package app.cache;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import ads.RewardedInterstitialHolder;
import app.geometry2.PuzzleData;
import app.board.Board;
import app.board.RuleSource;
import app.board.Session;
import util.Stats;
import util.ViewUtils;
import storage.DatabaseHelper;
import storage.PreferenceStore;
import imaging.BitmapLoader;
import app.board.AdManager;
import services.PurchaseManager;
import services.RatingManager;
import optim.io.ColorPaintData;
import optim.io.ColorPaintNode;
import puzzle.shape.PuzzleFactory;
import puzzle.shape.PuzzleType;
import catalog.CatalogIndex;
import core.base.consent.ConsentManager;
import debug.Assert;

public abstract class PuzzleApp extends Application {

    /**
     * Raw map from catalog name to PuzzleType. onCreate fills it, and getPuzzle and loadPuzzleData
     * read it with casts.
     */
    private final HashMap puzzles = new HashMap();
    private final RuleSource settings = new RuleSource();
    private final Board board = new Board();
    private final Session session = new Session();
    private final ConsentManager consent = new ConsentManager();

    private PreferenceStore prefs = null;
    private DatabaseHelper database = null;
    private AdManager adManager = null;
    private PurchaseManager purchases = null;

    private Bitmap paintingAtlas = null;
    private Bitmap alphabetAtlas = null;
    private Bitmap blankBitmap = null;
    private RatingManager ratings = null;

    private RewardedInterstitialHolder interstitialAds;

    /**
     * True from onCreate until clearFirstLaunch is called. It is held only in memory, so every new
     * process starts with it true again.
     */
    private boolean firstLaunch = true;
    /**
     * Stays -1 until markActive is first called, which makes isTimedOut return true for any
     * timeout shorter than the current time in milliseconds.
     */
    private long lastActive = -1;

    private FirebaseAnalytics analytics = null;

    public final Stats stats = new Stats();

    private static PuzzleApp instance = null;

    /**
     * Example: type "cube" maps to "cube.xml", and saveGame first writes "cube.xml.new".
     */
    private static String fileName(String geometryType) {
        return geometryType + ".xml";
    }

    /**
     * Returns null for a name outside the catalog. It throws a NullPointerException before
     * onCreate, because getInstance still returns null then.
     */
    public static PuzzleType getPuzzle(String name) {
        return (PuzzleType) getInstance().puzzles.get(name);
    }

    public static PuzzleApp getInstance() {
        return instance;
    }

    public void registerAds(androidx.appcompat.app.AppCompatActivity activity) {
        interstitialAds.showOrReload(activity);
    }

    public void clearFirstLaunch() {
        firstLaunch = false;
    }

    public void markActive() {
        lastActive = System.currentTimeMillis();
    }

    public void deleteSavedFile(String geometryType) {
        deleteFile(fileName(geometryType));
    }

    /**
     * The new file is written beside the old one, which it replaces only once the write has
     * succeeded. If the write fails, the exception is only printed and the old file stays.
     */
    public void saveGame(String geometryType, PuzzleData data) {

        String fileName = fileName(geometryType);
        ColorPaintData colorData = data.getColorData();

        ColorPaintNode notes = new ColorPaintNode("exterior");
        notes.writeFrom(colorData);

        try {
            FileOutputStream stream = openFileOutput(fileName + ".new", MODE_PRIVATE);
            boolean saved = notes.save(stream, false);
            stream.flush();
            stream.close();
            // Only a save that reports success replaces the old file, by deleting it and renaming
            // the new one into its place.
            if (saved) {
                deleteFile(fileName);
                getFileStreamPath(fileName + ".new").renameTo(getFileStreamPath(fileName));
            }
        } catch (Exception fe) {
            fe.printStackTrace();
        }
    }

    public Bitmap getAlphabetAtlas() {
        return alphabetAtlas;
    }

    public AdManager getAdManager() {
        return adManager;
    }

    public PurchaseManager getPurchases() {
        return purchases;
    }

    public RuleSource getSettings() {
        return settings;
    }

    public Board getBoard() {
        return board;
    }

    public Session getSession() {
        return session;
    }

    public PreferenceStore getPrefs() {
        return prefs;
    }

    public DatabaseHelper getDatabase() {
        return database;
    }

    public RatingManager getRatings() {
        return ratings;
    }

    /** The user's answer to the ads consent page. */
    public ConsentManager getConsent() {
        return consent;
    }

    public FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before anything else so the static getters work as soon as onCreate starts building
        // state.
        instance = this;

        firstLaunch = true;
        prefs = new PreferenceStore();
        database = new DatabaseHelper(this);

        adManager = new AdManager();
        adManager.init(this);

        // The purchase manager takes the ad manager, so it is created only after the ad manager
        // has been initialised.
        purchases = new PurchaseManager(this, adManager);
        ratings = new RatingManager(this);

        // Reads adManager.isEnabled(), so this must come after adManager.init.
        interstitialAds = new RewardedInterstitialHolder(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adManager.isEnabled()
        );

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;

        paintingAtlas = BitmapLoader.load(this, "atlas_painting.png");
        alphabetAtlas = BitmapLoader.load(this, "atlas_alphabet.png");
        // One shared 2048 by 2048 ARGB bitmap, 2048 × 2048 × 4 bytes = 16 MiB, allocated once per
        // process.
        blankBitmap = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);

        ArrayList<String> names = CatalogIndex.getNames();
        puzzles.clear();

        // For each catalog name the puzzle is created, any saved file is read into its geometry,
        // and only then is the puzzle put in the map.
        for (String name : names) {
            PuzzleType puzzle = PuzzleFactory.create(name);
            loadGame(name, puzzle.getGeometry());
            puzzles.put(name, puzzle);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        if (alphabetAtlas != null) {
            alphabetAtlas.recycle();
        }
        alphabetAtlas = null;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    /**
     * Compares the milliseconds since markActive with timeoutDelta. For example, last active 30000
     * ms ago with a 60000 ms timeout gives false, and 90000 ms ago gives true.
     */
    public boolean isTimedOut(long timeoutDelta) {
        return (System.currentTimeMillis() - lastActive) > timeoutDelta;
    }

    public Bitmap getPaintingAtlas() {
        return paintingAtlas;
    }

    /**
     * Returns the live colour data of a puzzle's geometry. The name must be one of the catalog
     * names registered in onCreate.
     */
    public ColorPaintData loadPuzzleData(String typeName) {

        if (!puzzles.containsKey(typeName)) {
            Assert.fail();
        }

        PuzzleType puzzle = (PuzzleType) puzzles.get(typeName);
        PuzzleData geometry = puzzle.getGeometry();
        return geometry.getColorData();
    }

    public Bitmap getBlankBitmap() {
        return blankBitmap;
    }

    /**
     * Without a saved file, data is left untouched. Once the file exists, data.readInto always
     * runs: with the parsed values, with a fresh ColorPaintData if load returns false, or with a
     * cleared one if an exception is thrown.
     */
    public void loadGame(String geometryType, PuzzleData data) {

        String fileName = fileName(geometryType);

        if (!ViewUtils.fileExists(this, fileName)) {
            return;
        }

        ColorPaintData savedData = new ColorPaintData();

        try {
            FileInputStream stream = openFileInput(fileName);
            ColorPaintNode node = new ColorPaintNode("exterior");

            if (node.load(stream)) {
                node.readInto(savedData);
            }
        } catch (Exception fe) {
            fe.printStackTrace();
            savedData.clear();
        }

        data.readInto(savedData);
    }


    /**
     * Creates the analytics object only once; later calls keep the first instance.
     */
    public void initAnalytics(MainActivity activity) {
        if (analytics != null) {
            return;
        }

        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public boolean isAdReady() {
        return interstitialAds.isAdReady();
    }

    public void showRewardedAd(androidx.appcompat.app.AppCompatActivity activity) {
        interstitialAds.presentAd(activity);
    }

}
