/*
 * Hosts the three-page main screen: a ViewPager2 with icon tabs, a toolbar with a navigation
 * drawer, and the card, gallery and tuition lists, whose adapters it creates and refreshes.
 * onCreate sets up stores, theme, views and the app singleton's data in a fixed order. On first
 * launch it seeds the data, and once a day has passed it re-registers or reshuffles puzzles.
 * onResume restores the saved page, redraws all three lists and may show an ad; onPause stores the
 * page and frees the ad manager when finishing. Request code 1001 links the Play services check to
 * onActivityResult.
 */
package app.cache;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.board.AdManager;
import app.board.Board;
import app.board.BoardActions;
import app.board.RuleSource;
import app.board.Session;
import app.flavour.FlavourConfig;
import app.settings.FavoritesStore;
import app.tracking.Tracker;
import app.util.AppVersion;
import util.Prefs;
import util.SessionHelper;
import util.ViewUtils;

import java.util.Random;

import puzzle.shape.PuzzleRegistrar;
import puzzle.shape.TutorialRegistrar;

import magic.mobot.gles.EntityGlesActivity;
import magic.mobot.html.EntityRuleActivity;
import magic.mobot.settings.SettingsActivity;
import magic.puzzle.pro.R;

public abstract class MainActivity extends androidx.appcompat.app.AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set in onCreate from Prefs.isPremium, after Prefs.load.
     */
    public boolean premium;
    /**
     * The adapters are built at most once per instance, in onCreate; refreshCardAdapter,
     * refreshGallery and refreshTuition skip any that are still null.
     */
    public CardAdapter cardAdapter = null;
    public GalleryAdapter galleryAdapter = null;
    public TuitionAdapter tuitionAdapter = null;
    /**
     * Created in onCreate with two ad unit IDs, shown from onResume and destroyed in onPause when
     * the activity is finishing.
     */
    public AdManager adManager = null;
    private ViewPager2 viewPager;
    private PagerAdapter pagerAdapter;
    private androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;

    /**
     * Handles the stored app version when it is 231 or lower.
     *
     * @param oldAppVersion previous app version.
     */
    protected abstract void handleOldVersion(int oldAppVersion);

    /**
     * Runs on every onPostResume. A problem the user can resolve opens the error dialog with
     * request code 1001, and onActivityResult turns a cancel of it into a toast and finish; any
     * other failure shows the error text and closes the activity at once.
     */
    @SuppressWarnings("ConstantConditions")
    private void checkPlayServices() {
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);

        if (result == ConnectionResult.SUCCESS) {
            return;
        }
        if (googleAPI.isUserResolvableError(result)) {
            googleAPI.showErrorDialogFragment(this, result, 1001);
        } else {
            Toast.makeText(this,
                    GoogleApiAvailability.getInstance().getErrorString(result), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Tab configurator for TabLayoutMediator that sets nothing, so the tabs get no text; onCreate
     * adds the icons after attach.
     */
    private static void ignoreTabSelection(TabLayout.Tab tab, int position) {
    }

    private void openSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    /**
     * The title is the pager adapter's string resource for that page; it is set on every page
     * change and again in onResume.
     */
    private void updateTitle(int position) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(pagerAdapter.getTabTitle(position)));
        }
    }

    public void refreshTuition() {
        RecyclerView.Adapter rvAdapter = tuitionAdapter;
        if (rvAdapter == null) {
            return;
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows, then refreshGallery rebuilds, notifies and scrolls to the top group.
     * Unlike refreshGallery, it uses galleryAdapter without a null check, so it can only be called
     * after onCreate.
     */
    public void reloadGallery() {
        galleryAdapter.rebuildRows();
        refreshGallery(true);
    }

    @Override
    @SuppressWarnings({"deprecation", "ConstantConditions"})
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each menu id is tested on its own. Whatever the choice, the drawer is closed and true is
        // returned, so an unknown id just closes the drawer.
        int id = item.getItemId();

        if (id == R.id.navigation_rate) {
            FavoritesStore.rate(this);
        }
        if (id == R.id.navigation_share) {
            FavoritesStore.share(this);
        }
        if (id == R.id.navigation_store) {
            FavoritesStore.openStore(this);
        }
        if (id == R.id.navigation_privacy) {
            FavoritesStore.openPrivacyPolicy(this);
        }
        if (id == R.id.navigation_settings) {
            openSettings();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that arrive while the activity is going away are dropped, the 1001 result
        // included.
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        switch (requestCode) {
            // Request code 1001 comes from checkPlayServices; a cancelled Play services dialog
            // ends the activity, and other result codes let it continue.
            case 1001:
                if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, R.string.google_play_services,
                            Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only otherwise falls through to the default back
        // handling.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FavoritesStore and SessionHelper are set up before the version check. That check passes
        // a stored version above 231 to FavoritesStore and any lower one to the subclass.
        FavoritesStore.init(this, false);

        SessionHelper.setup(this);

        int appVersion = AppVersion.read(this);
        if (appVersion > 231) {
            FavoritesStore.handleNewerVersion(this);
        } else {
            handleOldVersion(appVersion);
        }

        // Prefs must be loaded before isPremium and applyTheme read from it.
        Prefs.load(this);
        premium = Prefs.isPremium(this);

        // The chosen colour scheme, without the theme's action bar: the toolbar is the one.
        Prefs.applyTheme(this);
        // Android accepts window feature requests only before setContentView, so this call has to
        // stay above it.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The pager adapter must be set before TabLayoutMediator.attach, which builds one tab per
        // page from it.
        pagerAdapter = new PagerAdapter(this);

        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.accessibility_open, R.string.accessibility_close);
        drawer.addDrawerListener(drawerToggle);
        // syncState is called here and again in onPostCreate, so the drawer icon matches the
        // drawer's restored state.
        drawerToggle.syncState();

        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                ignoreTabSelection(tab, position)).attach();

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTitle(position);
                supportInvalidateOptionsMenu();
            }
        });

        // Tabs exist only after attach, so their icons are set here: a custom ImageView when
        // ViewUtils asks for it, otherwise the tab's own icon. Any exception, such as a missing
        // tab, shows a long toast and calls finish, but onCreate still runs to its end.
        try {
            int count = pagerAdapter.getItemCount();
            if (ViewUtils.useTabImageViews(this)) {
                for (int i = 0; i < count; i++) {
                    ImageView tabIcon = new ImageView(this);
                    tabIcon.setImageResource(pagerAdapter.getTabIcon(i));
                    tabLayout.getTabAt(i).setCustomView(tabIcon);
                }
            } else {
                for (int i = 0; i < count; i++) {
                    tabLayout.getTabAt(i).setIcon(pagerAdapter.getTabIcon(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.google_install_google, Toast.LENGTH_LONG).show();
            finish();
        }

        NavigationView navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        View navigationHeader = navigationView.getHeaderView(0);
        LinearLayout header = navigationHeader.findViewById(R.id.navigation_header);
        // Tapping the drawer header gives haptic feedback and opens the store page through
        // HapticClickListener.
        header.setOnClickListener(new HapticClickListener(this));

        /* Load the AsyncTask class ahead of use */
        try {
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException ignored) {
        }

        PuzzleApp prizeApp = PuzzleApp.getInstance();

        prizeApp.getPrefs().attach(prizeApp.getDatabase());

        prizeApp.initAnalytics(this);
        Tracker.start(this);

        // isFirstLaunch is checked several times below and cleared only at the end of onCreate, so
        // every check in this call gets the same answer.
        if (prizeApp.isFirstLaunch()) {
            prizeApp.getRatings().init(this);
        }

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle("");
        }

        // Whether ads are enabled is read once here, and that value is fixed into both AdManager
        // and GalleryAdapter.
        boolean showAds = prizeApp.getAdManager().isEnabled();

        if (prizeApp.isFirstLaunch()) {
            /* Initialize the Google Mobile Ads SDK */
            MobileAds.initialize(this);
            MobileAds.setAppVolume(0.7f);
        }

        // AdManager is created with the two ad unit IDs and the ads flag only if this instance has
        // none yet.
        if (this.adManager == null) {
            String[] IDs = new String[2];
            IDs[0] = "ca-app-pub-0000000000000000/0000000000";
            IDs[1] = "ca-app-pub-0000000000000000/1111111111";
            this.adManager = new AdManager(IDs, showAds);
        }

        RuleSource settings = prizeApp.getSettings();
        Board todoList = prizeApp.getBoard();
        Session classroom = prizeApp.getSession();

        boolean darkMode = Prefs.isDarkMode(this);

        // Each adapter is built only once per instance and keeps the colour scheme from this
        // moment.
        if (cardAdapter == null) {
            cardAdapter = new CardAdapter(this, settings, todoList, darkMode);
        }

        if (galleryAdapter == null) {
            galleryAdapter = new GalleryAdapter(this, todoList, settings,
                    this.adManager, darkMode, showAds);
        }

        if (tuitionAdapter == null) {
            tuitionAdapter = new TuitionAdapter(this, classroom, darkMode);
        }

        // On first launch, the board is loaded and synced with the settings, then tutorials are
        // registered into the session and the session is set up, in that order.
        if (prizeApp.isFirstLaunch()) {
            todoList.load(this);
            BoardActions.update(this, todoList, settings);
            TutorialRegistrar.register(this, classroom);
            Session.setup(this, classroom);
        }

        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day. After that long, activity is marked, the
        // landing page is reset and the board is synced again. An empty RuleSource then gets
        // puzzles registered; otherwise the board is shuffled with a new unseeded Random.
        if (prizeApp.isTimedOut(24L * 60 * 60 * 1000)) {
            prizeApp.markActive();

            /* Reset the landing page */
            SharedPreferences preferences =
                    androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            // Page 1 is also the default that onResume uses when no index is stored.
            editor.putInt("page_index", 1);
            editor.commit();

            BoardActions.update(this, todoList, settings);

            if (settings.isEmpty()) {
                PuzzleRegistrar.register(this, todoList, settings);
            } else {
                BoardActions.shuffle(todoList, settings,
                        new Random());
            }

            Session.refresh(this);
        }

        prizeApp.clearFirstLaunch();
    }

    @Override
    protected void onPause() {
        // The current page is stored with a synchronous commit on every pause, so onResume can
        // restore it later, even in a new process.
        super.onPause();

        /* Remember the current page */
        SharedPreferences preferences =
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("page_index", viewPager.getCurrentItem());
        editor.commit();

        // The ad manager is destroyed only when the activity is finishing, not on an ordinary
        // pause.
        if (!isFinishing()) {
            return;
        }

        adManager.destroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        /* Sync the toggle state after onRestoreInstanceState has occurred. */
        drawerToggle.syncState();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Checked after every resume completes, so a missing or outdated Play services install is
        // caught each time the screen comes back.
        checkPlayServices();
    }

    @Override
    protected void onResume() {
        super.onResume();

        PuzzleApp prizeApp = PuzzleApp.getInstance();

        // Purchases are refreshed and then updated on every resume, before the pages are redrawn.
        prizeApp.getPurchases().refresh();

        prizeApp.getPurchases().update();

        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

        /* Restore the last page, limited to the pages 0 to 2 */
        int pageIndex = preferences.getInt("page_index", 1);
        // A stored 5 becomes 2 and a stored -1 becomes 0, so setCurrentItem always gets an
        // existing page.
        pageIndex = Math.max(0, Math.min(2, pageIndex));
        viewPager.setCurrentItem(pageIndex);

        // The title is read back from the pager after setCurrentItem rather than taken from
        // pageIndex.
        updateTitle(viewPager.getCurrentItem());

        // All three lists are redrawn; the gallery is rebuilt from the board and scrolled to its
        // top group.
        refreshCardAdapter();
        refreshGallery(true);
        refreshTuition();

        // When the ratings check returns false, no ad is shown; otherwise the activity's own
        // AdManager shows one.
        boolean isShowing = prizeApp.getRatings().shouldShow(this, prizeApp.getAdManager().isEnabled());
        if (!isShowing) {
            return;
        }
        adManager.show(this);
    }

    /**
     * Starts the GL activity with the flavour written into the intent, but only while the activity
     * is alive and the ratings check returns true; otherwise the call does nothing.
     */
    public void launchGlesActivity(FlavourConfig flavour) {
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        boolean isShowing = PuzzleApp.getInstance().getRatings()
                .shouldShow(this, PuzzleApp.getInstance().getAdManager().isEnabled());
        if (!isShowing) {
            return;
        }

        Intent gLIntent = new Intent(this, EntityGlesActivity.class);
        FlavourConfig.writeTo(gLIntent, flavour);
        startActivity(gLIntent);
    }

    /**
     * Same checks as launchGlesActivity, but opens the rule activity instead.
     */
    public void launchRuleActivity(FlavourConfig flavour) {
        if (isFinishing()) {
            return;
        }

        if (isDestroyed()) {
            return;
        }

        boolean isShowing = PuzzleApp.getInstance().getRatings()
                .shouldShow(this, PuzzleApp.getInstance().getAdManager().isEnabled());
        if (!isShowing) {
            return;
        }

        Intent rsIntent = new Intent(this, EntityRuleActivity.class);
        FlavourConfig.writeTo(rsIntent, flavour);
        startActivity(rsIntent);
    }

    public void refreshCardAdapter() {
        RecyclerView.Adapter rvAdapter = cardAdapter;
        if (rvAdapter == null) {
            return;
        }
        rvAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows from the board and the expanded group before notifying, so changes from
     * toggleGroup or setTopGroup show up here; false skips the jump to the top group.
     */
    public void refreshGallery(final boolean scroll) {
        GalleryAdapter rvAdapter = galleryAdapter;
        if (rvAdapter == null) {
            return;
        }
        rvAdapter.rebuildRows();
        galleryAdapter.notifyDataSetChanged();

        if (!scroll) {
            return;
        }

        galleryAdapter.scrollToGroup();
    }

    /**
     * A static class holds the activity only through its field. Each click checks that the
     * activity is still alive before giving haptic feedback and opening the store.
     */
    public static class HapticClickListener implements View.OnClickListener {
        private final MainActivity activity;

        public HapticClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            if (activity == null) {
                return;
            }

            if (activity.isDestroyed()) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            FavoritesStore.openStore(activity);
        }
    }
}
