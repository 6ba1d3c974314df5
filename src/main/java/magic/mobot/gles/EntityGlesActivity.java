/*
 * Hosts the game screen and holds the state its fragments read from it. onCreate applies the
 * theme, reads dark mode and the flavour config from the launching intent, starts a session with
 * status 0, and picks a layout by ad state. It also sets up the action bar and an interstitial
 * group, then logs the screen and game start. EntityGlesFragment reads the public fields
 * gameSession, darkMode and puzzleConfig, and replaces gameSession before recreating itself. The
 * show methods swap the fragment in the phFragment container.
 */
package magic.mobot.gles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import ads.InterstitialGroup;

import d7.EventLog;

import app.cache.PuzzleApp;

import app.highscore.BestScoresFragment;
import app.highscore.HighScoresFragment;

import util.Prefs;

import app.flavour.FlavourConfig;

import magic.puzzle.pro.R;

import app.geometry2.GameStatus;

public class EntityGlesActivity extends AppCompatActivity {
    /**
     * Public and mutable: the game fragment assigns a new GameStatus here before replacing itself,
     * and buildEntityManager reads it when creating the session.
     */
    public GameStatus gameSession;
    public boolean darkMode;
    public FlavourConfig puzzleConfig;
    private InterstitialGroup adBanner;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before any layout is inflated below, so the inflated views use the chosen theme.
        Prefs.applyTheme(this);
        darkMode = Prefs.isDarkMode(this);
        puzzleConfig = FlavourConfig.fromIntent(getIntent());
        gameSession = new GameStatus(0, System.currentTimeMillis());
        // The two checks are separate; when both hold, the second setContentView replaces the
        // first layout.
        if (PuzzleApp.getInstance().getAdManager().shouldShowAds()) {
            setContentView(R.layout.activity_gles_show_ads);
        }
        if (PuzzleApp.getInstance().getAdManager().shouldHideAds()) {
            setContentView(R.layout.activity_gles_hide_ads);
        }
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle("");
        }
        // The ad unit ids and the current show-ads flag are passed once here; the flag is not
        // re-read later.
        adBanner = new InterstitialGroup(this, new String[]{
                "YOUR_GAME_AD_UNIT_ID_1",
                "YOUR_GAME_AD_UNIT_ID_2",
                "YOUR_GAME_AD_UNIT_ID_3",
        }, PuzzleApp.getInstance().getAdManager().shouldShowAds());
        EventLog.logScreen("game", darkMode);
        EventLog.logGameStart(puzzleConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An interstitial is shown only when the activity is actually finishing, not on an
        // ordinary pause such as moving to the background.
        if (!isFinishing()) {
            return;
        }
        if (adBanner != null) {
            adBanner.showRandomAd();
        }
    }

    /**
     * Registers ads, then swaps the container to high scores and adds the swap to the back stack,
     * so Back returns to the game screen.
     */
    public void showHighscores() {
        PuzzleApp.getInstance().registerAds(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.phFragment, HighScoresFragment.class, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showLeaderboard() {
        PuzzleApp.getInstance().registerAds(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.phFragment, BestScoresFragment.class, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Unlike the other two, this swap is not added to the back stack, so Back does not undo it.
     */
    public void showGame() {
        PuzzleApp.getInstance().registerAds(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.phFragment, BestScoresFragment.class, null);
        fragmentTransaction.commit();
    }

    /**
     * Nested subclass with a public no-argument constructor, so the fragment manager can recreate
     * it while it still passes the banner unit id to the base class.
     */
    public static class AdFragment extends ads.AdFragment {
        public AdFragment() {
            super("YOUR_BANNER_AD_UNIT_ID");
        }
    }
}
