/*
 * Runs one game: it builds the play view, loads a saved session off the UI thread, gates the start
 * behind paid status or credits, and saves progress on pause. onCreateView derives the save file
 * name from the flavour config and loads render settings. It adds a hidden GL view and a start
 * button to a RelativeLayout, then hands session building to the app executor. The executor builds
 * a Session from puzzle data and any saved state and posts it back to setEntityManager on the UI
 * thread. A win posts a dialog back to the UI thread. Reset and new game store a new GameStatus in
 * the activity and replace this fragment with a fresh instance, which repeats the load.
 */
package magic.mobot.gles;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import ads.OptionsDialogFragment;

import d7.EventLog;

import app.cache.PuzzleApp;

import util.Prefs;
import util.ViewUtils;

import app.flavour.FlavourConfig;
import g7.FlavourHandler;

import app.board.AdManager;
import n7.PostGamePrompt;

import optim.io.ColorPaintData;
import optim.io.SaveFile;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import k7.GameData;
import k7.GameGlView;
import k7.SessionHooks;

import magic.puzzle.pro.R;

import app.settings.FlavourSettingsFragment;

import app.geometry2.GameCallbacks;
import app.geometry2.GameStatus;
import app.geometry2.NameFormat;
import app.geometry2.RenderSettings;
import app.geometry2.Session;
import app.geometry2.SessionController;

import catalog.CatalogIndex;

public class EntityGlesFragment extends Fragment implements MenuProvider {
    /**
     * Null until onCreateView runs, which is why the pause, resume, save and attach paths check
     * it.
     */
    private GameGlView glView;
    /**
     * Set in onCreateView; onPause saves under this name, and the background load reads the same
     * file back.
     */
    public String saveFileName;
    private Button startButton;

    public EntityGlesFragment() {
        super(R.layout.fragment_gles);
    }

    /**
     * Invoked from the game's win callback; runOnUiThread moves the dialog onto the UI thread, or
     * runs it at once if already there.
     */
    private void postWinDialog(EntityGlesActivity activity) {
        activity.runOnUiThread(this::showWinDialogIfActive);
    }

    /**
     * Cancelling the win dialog shows the post-game prompt when it applies; otherwise it registers
     * ads.
     */
    private static void onWinDialogCancelled(EntityGlesActivity activity, DialogInterface di) {
        if (PostGamePrompt.shouldShow(activity)) {
            PostGamePrompt.show(activity);
        } else {
            PuzzleApp.getInstance().registerAds(activity);
        }
    }

    private void onWinDialogNewGame(DialogInterface di, int i) {
        startNewGame();
    }

    private static void onWinDialogHighscores(
            EntityGlesActivity activity,
            DialogInterface di,
            int i) {
        activity.showHighscores();
    }

    private void onStartClicked(View view) {
        startGame();
    }

    private void applyEntityManager(Session entity) {
        setEntityManager(entity);
    }

    /**
     * Runs on the executor thread. The session may be null when the activity is gone, and
     * setEntityManager ignores null.
     */
    private void loadEntityManagerInBackground(EntityGlesActivity activity, RenderSettings settings) {
        Session entity = buildEntityManager(activity, activity.gameSession, settings);
        activity.runOnUiThread(() -> applyEntityManager(entity));
    }

    private void onResetConfirmed(DialogInterface di, int i) {
        resetGame();
    }

    private void onNewGameConfirmed(DialogInterface dialog, int which) {
        startNewGame();
    }

    /**
     * The guards skip the reset when the activity is gone or closing. The new fragment instance
     * reads this gameSession in its own background build. The swap is not on the back stack, so
     * Back does not return to the old game.
     */
    private void resetGame() {
        EntityGlesActivity activity = (EntityGlesActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // Status 1: restart as sandbox game
        activity.gameSession = new GameStatus(1,
                System.currentTimeMillis());
        FragmentTransaction fragmentTransaction =
                activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.phFragment,
                EntityGlesFragment.class, null);
        fragmentTransaction.commit();
    }

    /**
     * Label by state: a paid user gets the paid text; for example, 3 credits gives the credit text
     * formatted with 3, and 0 or fewer gives the empty text.
     */
    private void updateStartButton() {
        if(PuzzleApp.getInstance().getAdManager().isPaid()){
            startButton.setText(getString(R.string.prompt_click_here_to_start_paid));
        } else {
            int credit = PuzzleApp.getInstance().getAdManager().getCredits();
            if (credit > 0) {
                startButton.setText(getString(R.string.prompt_click_here_to_start_credit, credit));
            } else {
                startButton.setText(getString(R.string.prompt_click_here_to_start_empty));
            }
        }
    }

    /**
     * A paid user starts free. With at least one credit, one is consumed before starting; for
     * example, 1 credit leaves 0. With no credits the game is not started and the options dialog
     * is shown instead.
     */
    public void startGame() {
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        AdManager adManager = PuzzleApp.
                getInstance().
                getAdManager();
        if (adManager.isPaid()) {
            glView.start();
            startButton.setVisibility(View.GONE);
            return;
        }
        if (adManager.getCredits() >= 1) {
            adManager.consumeCredit(activity);
            glView.start();
            startButton.setVisibility(View.GONE);
            return;
        }
        OptionsDialogFragment.newInstance().show(activity.getSupportFragmentManager(), "OptionDialogFragment");
    }

    public void undo() {
        glView.undo();
    }

    /**
     * Returns null when the activity is missing, finishing or destroyed. Otherwise it loads the
     * puzzle data named by the settings and any saved state, logs a game start, and builds the
     * controller. The controller's callbacks route a win to postWinDialog.
     */
    public Session buildEntityManager(EntityGlesActivity activity,
                                                GameStatus gameStatus,
                                                RenderSettings settings) {
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        if (activity.isDestroyed()) {
            return null;
        }
        ColorPaintData data = PuzzleApp.getInstance()
                .loadPuzzleData(settings.name);
        // Null when no save file exists or reading fails; the null is passed on inside GameData.
        SaveFile state = loadState(activity, saveFileName);
        EventLog.logGameStart(activity.puzzleConfig);
        SessionController controller = CatalogIndex.createController(
                gameStatus,
                settings,
                new GameCallbacks(new FlavourHandler(),
                        () -> postWinDialog(activity)),
                new GameData(data, state));
        Session entity = new Session(controller);
        SessionHooks.attach(activity, entity);
        System.gc();
        return entity;
    }

    public void showWinDialog(EntityGlesActivity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        EventLog.logGameWon(activity.puzzleConfig);
        PostGamePrompt.recordWin(activity);
        // The message view is looked up from the dialog returned by show(), since it exists only
        // once the dialog is shown; Yes starts a new game and No opens high scores.
        TextView tv = (TextView) new android.app.AlertDialog.Builder(activity)
                .setMessage(activity.getResources()
                        .getString(R.string.prompt_congratulations) +
                        "\n" + activity.getResources()
                        .getString(R.string.prompt_you_won_the_game))
                .setOnCancelListener(di ->
                        onWinDialogCancelled(activity, di)
                ).setPositiveButton(activity.getResources()
                                .getString(R.string.prompt_start_a_new_game),
                        this::onWinDialogNewGame)
                .setNegativeButton(activity.getResources()
                                .getString(R.string.prompt_highscores),
                        (di, i) -> onWinDialogHighscores(activity, di, i))
                .show()
                .findViewById(android.R.id.message);
        tv.setGravity(Gravity.CENTER);
    }

    /**
     * requireActivity throws if the fragment is detached. MODE_PRIVATE replaces any earlier file
     * of this name. Exceptions are printed and swallowed, so a failed save does not interrupt
     * onPause.
     */
    public void saveState(@NonNull String saveFileName) {
        EntityGlesActivity activity = (EntityGlesActivity) requireActivity();
        if (glView == null) {
            return;
        }
        try (FileOutputStream dataStream = activity.openFileOutput(saveFileName,
                Context.MODE_PRIVATE)) {
            glView.renderer.saveState(dataStream);
            dataStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SaveFile loadState(EntityGlesActivity activity,
                                       @NonNull String saveFileName) {
        if (activity == null) {
            return null;
        }
        if (activity.isFinishing()) {
            return null;
        }
        if (activity.isDestroyed()) {
            return null;
        }
        // A missing file is the normal first-play case and yields null without trying to open it.
        if (!ViewUtils.fileExists(activity, saveFileName)) {
            return null;
        }
        try (FileInputStream dataStream =
                     activity.openFileInput(saveFileName)) {
            return SaveFile.read(dataStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as resetGame, but it stores status 2 instead of 1.
     */
    public void startNewGame() {
        EntityGlesActivity activity = (EntityGlesActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        // Status 2: start a fresh game
        activity.gameSession = new GameStatus(2,
                System.currentTimeMillis());
        FragmentTransaction fragmentTransaction =
                activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.replace(R.id.phFragment,
                EntityGlesFragment.class, null);
        fragmentTransaction.commit();
    }

    /**
     * Called on the UI thread after the background build. The view becomes visible, and the start
     * button shows only when the session is not already running.
     */
    public void setEntityManager(Session entity) {
        if (entity == null) {
            return;
        }
        GameGlView view = glView;
        if (view == null) {
            return;
        }
        view.setEntityManager(entity);
        glView.setVisibility(View.VISIBLE);
        if (entity.isRunning()) {
            startButton.setVisibility(View.GONE);
        } else {
            startButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing if the fragment has detached by the time this posted call runs.
     */
    public void showWinDialogIfActive() {
        EntityGlesActivity activity =
                (EntityGlesActivity) getActivity();
        if (activity == null) return;
        if (activity.isFinishing()) return;
        if (activity.isDestroyed()) return;
        showWinDialog(activity);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        EntityGlesActivity activity =
                (EntityGlesActivity) requireActivity();
        int menuItem = item.getItemId();
        // Both confirmation dialogs are non-cancelable, so the user must answer Yes or No; only
        // Yes triggers the reset or new game.
        if (menuItem == R.id.perfect) {
            ViewUtils.playFeedback(activity);
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(activity);
            builder.setMessage(getResources()
                    .getString(R.string.confirm_sandbox));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources()
                    .getString(R.string.dialog_button_yes), this::onResetConfirmed);
            builder.setNegativeButton(getResources()
                    .getString(R.string.dialog_button_no), null);
            builder.show();
            return true;
        }
        if (menuItem == R.id.clutter) {
            ViewUtils.playFeedback(activity);
            new AlertDialog.Builder(activity)
                    .setMessage(getResources()
                            .getString(R.string.confirm_newgame))
                    .setCancelable(false)
                    .setPositiveButton(getResources()
                            .getString(R.string.dialog_button_yes),
                            this::onNewGameConfirmed)
                    .setNegativeButton(getResources()
                            .getString(R.string.dialog_button_no), null).show();
            return true;
        }
        if (menuItem == R.id.undo) {
            ViewUtils.playFeedback(activity);
            undo();
            return true;
        }
        if (menuItem == R.id.highscores) {
            ViewUtils.playFeedback(activity);
            activity.showHighscores();
            return true;
        }
        if (menuItem == R.id.leaderboard) {
            ViewUtils.playFeedback(activity);
            activity.showLeaderboard();
            return true;
        }
        // Returning false leaves unhandled items to other menu handlers.
        return false;
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu,
                             @NonNull MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_gles,
                menu);
        EntityGlesActivity activity =
                (EntityGlesActivity) requireActivity();
        MenuItem item = menu.findItem(R.id.undo);
        if (item != null) {
            item.setIcon(R.drawable.undo);
            // Only the undo icon is tinted, using the activity's dark-mode flag.
            item.getIcon().setTint(Prefs
                    .iconTint(activity.darkMode));
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup parent, Bundle parentSavedInstanceState) {
        EntityGlesActivity activity =
                (EntityGlesActivity) requireActivity();
        saveFileName = NameFormat.formatIndexed(
                activity.puzzleConfig.genus,
                activity.puzzleConfig.variant) + ".xml";
        RenderSettings renderSettings = FlavourSettingsFragment.
                loadFlavourSettings(activity,
                        activity.puzzleConfig,
                        activity.darkMode);
        // The GL view stays hidden until setEntityManager attaches a session; the button's label
        // is set before it is first shown.
        glView = new GameGlView(activity);
        glView.setVisibility(View.GONE);
        startButton = new Button(activity);
        updateStartButton();
        startButton.setPadding(64, 64,
                64, 64);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        startButton.setLayoutParams(params);
        startButton.setOnClickListener(this::onStartClicked);
        ViewGroup parentView =
                new RelativeLayout(activity);
        parentView.addView(glView);
        parentView.addView(startButton);
        // The session is built off the UI thread and handed back via runOnUiThread
        PuzzleApp.getInstance()
                .stats.executor.execute(() -> loadEntityManagerInBackground(activity, renderSettings));
        // Tied to the view lifecycle and the RESUMED state, so the menu is shown only while
        // resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(),
                Lifecycle.State.RESUMED);
        return parentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The renderer is deactivated after the GL view pauses; saving then runs, though saveState
        // itself does nothing without a view.
        if (glView != null) {
            glView.onPause();
            glView.renderer.setActive(false);
        }
        saveState(saveFileName);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (glView != null) {
            glView.onResume();
            glView.setFocusChanged(true);
            if (startButton != null) {
                // The label is refreshed on every resume so it shows the current credit count.
                // Button visibility follows whether the GL view reports it has started.
                updateStartButton();
                if (glView.getIsStarted()) {
                    startButton.setVisibility(View.GONE);
                } else {
                    startButton.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Without a GL view there is nothing to start, so the button stays hidden.
            if (startButton != null) {
                startButton.setVisibility(View.GONE);
            }
        }
    }
}
